/*
 * Classifies the current user as organic, Baidu, ad, upgrade or new from a buy-channel UserInfo
 * plus app config. saveBuyUserInfo writes the UserInfo to a shared in-memory field and to
 * StoreUtils as JSON. getBuyUserInfo serves the in-memory copy first and otherwise parses the
 * stored JSON, keeping what it parsed. isOrganicUser gates isBaiduUser and isAdUser, so a user
 * counted as organic is never Baidu or ad. setBuyUserInfoRequestTimeout sets a flag that switches
 * the organic check from the SDK answer to a config value, and nothing here clears it.
 */
package com.cs.bd.business.user

import android.text.TextUtils
import android.text.format.DateUtils
import com.cs.bd.buytracker.data.http.model.vrf.UserInfo
import com.cs.bd.common.app.AppConfig
import com.cs.bd.flavors.configs.ConfigBuyTracker
import com.cs.bd.framework.utils.LogUtils
import com.cs.bd.framework.utils.StoreUtils
import com.cs.bd.framework.utils.VersionUtils
import com.google.gson.Gson
import java.util.Locale

/**
 * UserHelper：用户分类助手类
 */
object UserHelper {

    private const val TAG = "UserHelper"
    private const val KEY_BUY_CHANNEL_INFO = "key_buy_channel_info"

    /**
     * Shared by save and get; stays null until one of them sets it.
     */
    private var sBuyUserInfoCache: UserInfo? = null
    /**
     * Once true it stays true for the process.
     */
    private var sBuyUserInfoTimeout: Boolean = false


    /**
     * 保存缓存
     */
    fun saveBuyUserInfo(userInfo: UserInfo) {
        sBuyUserInfoCache = userInfo
        StoreUtils.put(KEY_BUY_CHANNEL_INFO, userInfo.toJson())
    }

    /**
     * 标记请求超时
     */
    fun setBuyUserInfoRequestTimeout() {
        sBuyUserInfoTimeout = true
    }

    /**
     * 读取缓存
     */
    fun getBuyUserInfo(): UserInfo? {
        // A cached value skips the store read, so later store changes are not seen through this
        // path.
        sBuyUserInfoCache?.let { return it }

        val json = StoreUtils.getString(KEY_BUY_CHANNEL_INFO, "")
        if (json.isEmpty()) {
            LogUtils.i(TAG, "[Cache] 缓存为空")
            return null
        }

        var info: UserInfo? = null
        try {
            // A parse failure leaves info null, so null is cached and the next call reads the
            // store again.
            info = Gson().fromJson(json, UserInfo::class.java)
            LogUtils.i(TAG, "[Cache] 从缓存中获取成功: $info")
        } catch (e: Exception) {
            LogUtils.e(TAG, "[Cache] 从缓存中获取失败: ${e.message}")
        }

        sBuyUserInfoCache = info
        return sBuyUserInfoCache
    }

    /**
     * 扩展需求见此处 isBaiduUser() 例子
     * 开发者根据需要添加需要的用户分类
     */
    fun isBaiduUser(): Boolean {
        /**
         * 1. 先判断之前的用户分类
         */
        if (isOrganicUser()) {
            return false
        }

        /**
         * 2. 做该用户的专属逻辑
         *
         * 渠道名包含 baidu 即视为百度用户
         */
        val buyUserInfo = getBuyUserInfo() ?: return false
        var channel = buyUserInfo.channel

        if (channel.isNullOrEmpty()) {
            return false
        }

        try {
            // Example: "Baidu_Search" lowercases to "baidu_search" and counts as Baidu.
            channel = channel.lowercase(Locale.getDefault())
            if (channel.contains("baidu")) {
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 当前渠道号是否在强制买量渠道列表中
     */
    private fun isChannelPackage(): Boolean {
        // A non-numeric channel becomes -1, which matches only if the forced list contains -1.
        val channel = AppConfig.getChannel().toIntOrNull() ?: -1
        return ConfigBuyTracker.forceBuyUserChannel().contains(channel)
    }

    /**
     * 自然用户：
     * 买量测试或渠道包不算自然用户
     */
    fun isOrganicUser(): Boolean {
        // Buy testing or a forced channel wins over the timeout flag, and the flag wins over the
        // SDK answer.
        return if (AppConfig.isBuyUserTesting() || isChannelPackage()) {
            false
        } else if (sBuyUserInfoTimeout) {
            ConfigBuyTracker.isTimeoutOrganicUser()
        } else {
            isSdkOrganicUser()
        }
    }

    /**
     * sdk检测是否是自然用户
     */
    fun isSdkOrganicUser(): Boolean {
        val userInfo = getBuyUserInfo()
        // With no stored info at all, the user counts as organic.
        return userInfo?.isOrganic() ?: true
    }

    /**
     * 判断传入的userFrom是否是自然用户
     */
    fun isOrganicUser(userFrom: Int): Boolean {
        // Only -1, 0 and 8 count as organic; this overload reads no cached info.
        return userFrom == -1 ||
                userFrom == 0 ||
                userFrom == 8
    }


    /**
     * 升级用户
     */
    fun isUpgradeUser(): Boolean {
        // Example: version code 120 against a first-install version of 110 gives true.
        return VersionUtils.getVersionCode(AppConfig.getApplication()) >
                AppConfig.getFirstInstallVersion()
    }


    /**
     * 广告用户：
     */
    fun isAdUser(): Boolean {
        /**
         * 1. 先判断之前的用户分类
         */
        if (isOrganicUser()) {
            return false
        }

        /**
         * 2. 根据 campaign 判断用户分类
         */
        val campaign: String = getCampaign()

        // Since getCampaign maps useless values to "", this branch runs for any missing or useless
        // campaign.
        if (isUselessCampaign(campaign)) {
            /**
             * campaign 无效时按百度用户判断
             */
            return isBaiduUser()
        }

        // Example: "FB_Ad_Spring " trims and lowercases to "fb_ad_spring" and splits into fb, ad,
        // spring, so it returns true. "adx_test" returns false because a segment must equal "ad"
        // exactly.
        try {
            /**
             * campaign 按 _ 分段，含 ad 段即为广告用户
             */
            for (s in campaign.lowercase(Locale.getDefault())
                .trim { it <= ' ' }.split("_".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
            ) {
                if (TextUtils.equals(s, "ad")) {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun isNewUser(): Boolean {
        val installTime = AppConfig.getInstallTime()
        // This is a rolling 24-hour window from install time, not a calendar day.
        val todayValid = installTime + DateUtils.DAY_IN_MILLIS
        return System.currentTimeMillis() < todayValid
    }

    private fun isUselessCampaign(campaign: String?): Boolean {
        // The "null" check ignores case, while the "undefined" check is case-sensitive.
        return campaign.isNullOrEmpty()
                || campaign == "undefined"
                || campaign.lowercase(Locale.ROOT) == "null"
    }

    private fun getCampaign(): String {
        val buyUserInfo = getBuyUserInfo() ?: return ""
        val campaign = buyUserInfo.getCampaign()
        // Useless campaigns are folded into "" so callers test a single sentinel.
        return if (!isUselessCampaign(campaign) && campaign != null) {
            campaign
        } else {
            ""
        }
    }
}
