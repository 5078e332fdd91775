/*
 * Common module init: before agreement it sets up AppConfig and logs the channel; after agreement
 * it only writes a log line.
 */
package com.cs.bd.common.app

import android.app.Application
import android.content.Context
import com.cs.bd.framework.utils.LogUtils

private const val TAG = "CommonInit"

/**
 * 公共模块初始化（用户同意隐私协议前）：应用配置
 */
fun initBeforeUserAgreement(context: Context) {
    // The application context is cast to Application because AppConfig keeps an Application.
    AppConfig.init(context.applicationContext as Application)
    LogUtils.i(TAG, "[Init] before agreement: channel ${AppConfig.getChannel()}")
}

/**
 * 公共模块初始化（用户同意隐私协议后）
 */
fun initAfterUserAgreement(context: Context) {
    LogUtils.i(TAG, "[Init] after agreement")
}
