package com.cs.bd.framework.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong

/**
 * FileNameHelper：生成不重名的文件名
 */
object FileNameHelper {

    private val sLastTime = AtomicLong()

    /**
     * 在给定前缀后接上时间（精确到毫秒），返回完整文件名
     */
    fun buildFileName(builder: StringBuilder): String {
        // Two calls in the same millisecond still get different times.
        val time = sLastTime.updateAndGet { last -> maxOf(last + 1, System.currentTimeMillis()) }
        return builder.append(SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date(time))).toString()
    }
}
