/*
 * Business module init hooks: before agreement it only writes a log line; after agreement it
 * starts the GroMore ad platform with the app id and name from ConfigAd.
 */
package com.cs.bd.business

import android.content.Context
import android.content.pm.ApplicationInfo
import com.cs.bd.business.ad.platforms.gromore.GMAdPlatform
import com.cs.bd.flavors.configs.ConfigAd
import com.cs.bd.framework.utils.LogUtils

private const val TAG = "BusinessInit"

/**
 * 业务模块初始化（用户同意隐私协议前）
 */
fun initBeforeUserAgreement(context: Context) {
    LogUtils.i(TAG, "[Init] before agreement")
}

/**
 * 业务模块初始化（用户同意隐私协议后）：启动 GroMore 广告平台
 */
fun initAfterUserAgreement(context: Context) {
    // The debug flag comes from the manifest's debuggable bit, so a debuggable build passes true.
    val isDebug = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    GMAdPlatform.initialize(context, ConfigAd.GM_APP_ID, ConfigAd.GM_APP_NAME, isDebug)
}
