package com.cs.bd.flavors.configs

/**
 * ConfigBuyTracker：买量归因配置（渠道包设置）
 */
object ConfigBuyTracker {

    /**
     * 强制视为买量用户的渠道号（投放渠道包）
     */
    fun forceBuyUserChannel(): List<Int> = listOf(1001, 1002, 1003)

    /**
     * 买量信息请求超时时是否按自然用户处理
     */
    fun isTimeoutOrganicUser(): Boolean = true
}
