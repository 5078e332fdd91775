package com.cs.bd.flavors.provider

/**
 * 应用配置服务（由 TheRouter 提供）
 */
interface IAppConfigServiceProvider
