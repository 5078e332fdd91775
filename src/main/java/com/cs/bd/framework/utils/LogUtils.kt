package com.cs.bd.framework.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log

/**
 * LogUtils：日志工具
 *
 * Info logs are written only in a debuggable build; errors always are.
 */
object LogUtils {

    private var sDebug = false

    /**
     * 初始化：调试包才输出 info 日志
     */
    fun init(context: Context) {
        sDebug = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }

    fun i(tag: String, msg: String) {
        if (sDebug) {
            Log.i(tag, msg)
        }
    }

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
