/*
 * Network module's after-agreement init: it only writes an info log.
 */
package com.cs.bd.network

import android.content.Context
import com.cs.bd.framework.utils.LogUtils

/**
 * 网络模块初始化（用户同意隐私协议后）
 */
fun initAfterAgreed(context: Context) {
    LogUtils.i("NetworkInit", "[Init] initAfterAgreed")
}
