/*
 * Reads the version code of the running app's installed package.
 */
package com.cs.bd.framework.utils

import android.content.Context
import android.os.Build

/**
 * VersionUtils：应用版本信息
 */
object VersionUtils {

    /**
     * 已安装应用的版本号
     */
    fun getVersionCode(context: Context): Int {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // From API 28 the long version code is used, truncated to Int; older releases read the
        // deprecated Int field.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            info.longVersionCode.toInt()
        } else {
            @Suppress("DEPRECATION")
            info.versionCode
        }
    }
}
