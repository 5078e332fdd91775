/*
 * Supplies the single AppConfigService object as the app config service provider.
 */
package com.cs.bd.common.providers

import com.cs.bd.flavors.provider.IAppConfigServiceProvider

/**
 * 应用配置服务实现
 */
object AppConfigService : IAppConfigServiceProvider

fun providerAppConfigService(): IAppConfigServiceProvider = AppConfigService
