/*
 * Animal module's after-agreement init: it only writes an info log line.
 */
package com.cs.bd.beanimal

import android.content.Context
import com.cs.bd.framework.utils.LogUtils

/**
 * 变动物模块初始化（业务模块初始化后）
 */
fun initAfterAgreed(context: Context) {
    LogUtils.i("BeAnimalInit", "[Init] initAfterAgreed")
}
