package com.cs.bd.flavors.provider

/**
 * 买量信息服务（由 TheRouter 提供）
 */
interface IBuyInfoServiceProvider
