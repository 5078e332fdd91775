/*
 * Callback contract through which ad loaders report a loaded ad, or null on failure.
 */
package com.cs.bd.business.ad.manager.sdk.loader

/**
 * 广告加载回调
 */
interface AdLoadCallback {

    /**
     * 加载结果监听：加载到的广告，失败时为 null
     */
    fun interface Listener {
        fun onLoadResult(adObj: Any?)
    }
}
