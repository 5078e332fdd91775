package com.cs.bd.render.gpuimage

import app.util.helpers.AppUtils

// Rects are stored as [x1, x2, y1, y2].
class GLDrawRect(x1: Float = 0F, x2: Float = 1F, y1: Float = 0F, y2: Float = 1F)
	: GLAnimation() {

	var mStartRect = floatArrayOf(0F, 1F, 0F, 1F)
	var mEndRect = floatArrayOf(0F, 1F, 0F, 1F)
	var mCurrentRect = floatArrayOf(0F, 1F, 0F, 1F)

	/**
	 * Only the current rect takes the constructor values; start and end keep the full [0, 1] span
	 * until assigned.
	 */
	init {
		mCurrentRect[0] = x1
		mCurrentRect[1] = x2
		mCurrentRect[2] = y1
		mCurrentRect[3] = y2
	}

	override fun applyTransformation(percent: Float, glObject: GLObject?) {
		super.applyTransformation(percent, glObject)
		// All four components are recomputed from the same percent, overwriting the current rect
		// each call.
		for (i in 0..(mCurrentRect.size - 1)) {
			mCurrentRect[i] = AppUtils.lerpScaled(mEndRect[i], mStartRect[i], percent, mStartRect[i]);
		}
	}

	// An animation without any timing set is always reported as still running.
	override fun getTransformation(currentTime: Long, glObject: GLObject?): Boolean {
		if (mStartTime == 0L && mEndTime == 0L && mDuration == 0L) {
			return true
		} else {
			return super.getTransformation(currentTime, glObject)
		}
	}
}
