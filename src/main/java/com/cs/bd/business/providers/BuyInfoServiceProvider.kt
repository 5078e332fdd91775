/*
 * Supplies the single BuyInfoService object as the buy-info service provider.
 */
package com.cs.bd.business.providers

import com.cs.bd.flavors.provider.IBuyInfoServiceProvider

/**
 * 买量信息服务实现
 */
object BuyInfoService : IBuyInfoServiceProvider

fun providerBuyInfoService(): IBuyInfoServiceProvider = BuyInfoService
