/*
 * Ad module logging, passed straight to android.util.Log with no debug check.
 */
package com.cs.bd.business.ad.util

import android.util.Log

/**
 * AdLog：广告模块日志
 */
object AdLog {

    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
