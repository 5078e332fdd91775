/*
 * Stand-in for the buy-tracker SDK's UserInfo, which cannot be had here: the attribution result that
 * the SDK reports for this install (channel, campaign, organic or not), with only what the app calls.
 * 买量 SDK 的 UserInfo 替身。
 */
package com.cs.bd.buytracker.data.http.model.vrf

import com.google.gson.Gson

data class UserInfo(
    val channel: String? = null,
    private val campaign: String? = null,
    private val organic: Boolean = true,
) {
    fun getCampaign(): String? = campaign

    fun isOrganic(): Boolean = organic

    fun toJson(): String = Gson().toJson(this)
}
