package com.cs.bd.business.ecpm.platform

/**
 * AdEcpmPlatformManager：各广告平台的 ecpm 读取
 */
object AdEcpmPlatformManager {

    /**
     * 一个平台的 ecpm 读取：不是该平台的广告对象时返回 null
     */
    interface IEcpmPlatform {
        fun getAdEcpm(adVirtualId: String, adObject: Any?, adInfoBean: AdInfoBean?): Float?
    }
}
