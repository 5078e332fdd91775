/*
 * Framework init before agreement: it opens the key-value store and then sets the log level.
 */
package com.cs.bd.framework.ext

import android.content.Context
import com.cs.bd.framework.utils.LogUtils
import com.cs.bd.framework.utils.StoreUtils

/**
 * 框架层初始化（用户同意隐私协议前）：存储与日志工具
 */
fun initBeforeUserAgreement(context: Context) {
    StoreUtils.init(context)
    // LogUtils has to be set up before the info line below; while its debug flag is still false,
    // that line is dropped.
    LogUtils.init(context)
    LogUtils.i("Framework", "[Init] framework ready")
}
