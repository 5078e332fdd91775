package com.cs.bd.common.app

import android.app.Application
import android.content.pm.PackageManager
import com.cs.bd.framework.utils.StoreUtils
import com.cs.bd.framework.utils.VersionUtils

/**
 * AppConfig：应用配置（渠道、首次安装信息、买量测试开关）
 *
 * Set up by the common init.
 */
object AppConfig {

    private const val META_CHANNEL = "CHANNEL"
    private const val KEY_FIRST_INSTALL_VERSION = "key_first_install_version"
    private const val KEY_INSTALL_TIME = "key_install_time"
    private const val KEY_BUY_USER_TESTING = "key_buy_user_testing"

    private lateinit var sApplication: Application
    private var sChannel = ""

    /**
     * 初始化：读取渠道号，首次启动时记下版本号与时间
     */
    fun init(application: Application) {
        sApplication = application
        // common_init and framework_init both wait only on TheRouter_Before_Initialization, so
        // either may run first: the store is set up here too before it is used.
        StoreUtils.init(application)
        val metaData = application.packageManager
            .getApplicationInfo(application.packageName, PackageManager.GET_META_DATA).metaData
        // aapt stores a numeric meta-data value as an Int, so it is read as any value.
        sChannel = metaData?.get(META_CHANNEL)?.toString() ?: ""
        if (getInstallTime() == 0L) {
            StoreUtils.put(KEY_FIRST_INSTALL_VERSION, VersionUtils.getVersionCode(application))
            StoreUtils.put(KEY_INSTALL_TIME, System.currentTimeMillis())
        }
    }

    fun getApplication(): Application = sApplication

    /**
     * 渠道号（清单 meta-data CHANNEL）
     */
    fun getChannel(): String = sChannel

    /**
     * 买量测试开关，默认关闭
     */
    fun isBuyUserTesting(): Boolean = StoreUtils.getBoolean(KEY_BUY_USER_TESTING, false)

    /**
     * 首次启动时的版本号
     */
    fun getFirstInstallVersion(): Int = StoreUtils.getInt(KEY_FIRST_INSTALL_VERSION, 0)

    /**
     * 首次启动的时间（毫秒）
     */
    fun getInstallTime(): Long = StoreUtils.getLong(KEY_INSTALL_TIME, 0L)
}
