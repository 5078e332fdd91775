/*
 * Runs a block on the main thread for the ad module.
 */
package com.cs.bd.business.ad.util

import android.os.Handler
import android.os.Looper

/**
 * AdHandler：广告模块的主线程调度
 */
object AdHandler {

    private val sMainHandler = Handler(Looper.getMainLooper())

    /**
     * 在主线程执行：已在主线程时立即执行，否则投递到主线程
     */
    fun runOnMainThread(block: () -> Unit) {
        // On the main thread the block runs synchronously before this returns; from any other
        // thread it is queued and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            sMainHandler.post(block)
        }
    }
}
