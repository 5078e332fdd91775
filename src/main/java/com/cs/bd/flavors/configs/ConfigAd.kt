package com.cs.bd.flavors.configs

/**
 * ConfigAd：广告配置（GroMore 应用与广告位）
 */
object ConfigAd {

    /**
     * GroMore 应用 id 与名称
     */
    const val GM_APP_ID = "5600001"
    const val GM_APP_NAME = "趣秀秀"

    /**
     * 广告位：虚拟 id 与对应的 GroMore 代码位
     */
    class AdPosition(val adVirtualId: Int, val adRealId: String)

    /**
     * 本应用的广告位
     */
    object AdsCamera {
        val feedHome = AdPosition(1001, "102800001")
    }

    fun adsCamera() = AdsCamera

    /**
     * 虚拟 id 对应的 GroMore 代码位
     */
    fun getAdRealId(adVirtualId: Int): String? =
        listOf(AdsCamera.feedHome).find { it.adVirtualId == adVirtualId }?.adRealId
}
