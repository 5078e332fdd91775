package com.cs.bd.business.providers

/**
 * 应用状态统计服务（由 TheRouter 提供）
 */
interface IApplicationStateStatisticProvider
