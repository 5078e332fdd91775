/*
 * Supplies the single ApplicationStateStatistic object as the application state statistic
 * provider.
 */
package com.cs.bd.quxiuxiu.providers

import com.cs.bd.business.providers.IApplicationStateStatisticProvider

/**
 * 应用状态统计服务实现
 */
object ApplicationStateStatistic : IApplicationStateStatisticProvider

fun providerIApplicationStateStatistic(): IApplicationStateStatisticProvider = ApplicationStateStatistic
