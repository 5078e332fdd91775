/*
 * Splash module's init after the business module: it only writes an info log.
 */
package com.cs.bs.splash.camera

import android.content.Context
import com.cs.bd.framework.utils.LogUtils

/**
 * 开屏模块初始化（业务模块初始化后）
 */
fun initAfterBusiness(context: Context) {
    LogUtils.i("SplashInit", "[Init] initAfterBusiness")
}
