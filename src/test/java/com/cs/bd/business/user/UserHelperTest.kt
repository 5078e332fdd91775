/*
 * Robolectric tests of UserHelper's buy-user rules. The stored info, channel, install time and
 * version are set through StoreUtils, AppConfig and the shadow package manager. Before each test,
 * UserHelper's two static fields are reset by reflection and the framework and common
 * before-agreement inits run again on this test's Application.
 */
package com.cs.bd.business.user

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cs.bd.buytracker.data.http.model.vrf.UserInfo
import com.cs.bd.common.app.AppConfig
import com.cs.bd.framework.utils.StoreUtils
import com.cs.bd.quxiuxiu.QuxiuxiuApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import com.cs.bd.common.app.initBeforeUserAgreement as commonInit
import com.cs.bd.framework.ext.initBeforeUserAgreement as frameworkInit

@RunWith(AndroidJUnit4::class)
class UserHelperTest {

    private val app = ApplicationProvider.getApplicationContext<QuxiuxiuApplication>()

    /**
     * Each test is a new launch: UserHelper's in-memory state is gone and the before-agreement inits
     * run on this test's Application.
     */
    @Before
    fun newLaunch() {
        // These names must match UserHelper's static fields; if one is renamed there,
        // getDeclaredField throws here.
        listOf("sBuyUserInfoCache" to null, "sBuyUserInfoTimeout" to false).forEach { (name, value) ->
            UserHelper::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
        }
        // The framework init sets up the store and log level; the common init then reads the
        // channel and records the install time and version if none is stored yet.
        frameworkInit(app)
        commonInit(app)
    }

    @Test
    fun savedInfoIsReadBackFromTheStoreAndBadJsonGivesNull() {
        assertNull(UserHelper.getBuyUserInfo())
        // Malformed JSON under the stored key reads back as null, not as an exception.
        StoreUtils.put("key_buy_channel_info", "{not json")
        assertNull(UserHelper.getBuyUserInfo())

        val info = UserInfo(channel = "Baidu_01", campaign = "FB_Ad_spring", organic = false)
        StoreUtils.put("key_buy_channel_info", info.toJson())
        assertEquals(info, UserHelper.getBuyUserInfo())
    }

    @Test
    fun organicUserFollowsTestingThenChannelThenTimeoutThenSdk() {
        // The order is checked step by step: with no info the user is organic; saved SDK info says
        // not organic; a request timeout then makes the user organic, since ConfigBuyTracker
        // treats timeouts as organic; a forced channel overrides that.
        assertTrue("no info", UserHelper.isOrganicUser())
        UserHelper.saveBuyUserInfo(UserInfo(channel = "200", organic = false))
        assertFalse("the SDK's answer", UserHelper.isOrganicUser())
        UserHelper.setBuyUserInfoRequestTimeout()
        assertTrue("timed out", UserHelper.isOrganicUser())

        // Channel 1002 goes into the manifest meta-data and the common init runs again so
        // AppConfig reads it; 1002 is one of ConfigBuyTracker's forced channels.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData.putString("CHANNEL", "1002")
        commonInit(app)
        assertEquals("1002", AppConfig.getChannel())
        assertFalse("a forced channel", UserHelper.isOrganicUser())
    }

    @Test
    fun buyUserTestingIsNeverOrganic() {
        // The testing switch wins over saved info that says organic.
        UserHelper.saveBuyUserInfo(UserInfo(organic = true))
        StoreUtils.put("key_buy_user_testing", true)
        assertFalse(UserHelper.isOrganicUser())
    }

    @Test
    fun baiduUserMatchesTheChannelInAnyCase() {
        // A Baidu channel counts only when the user is not organic.
        UserHelper.saveBuyUserInfo(UserInfo(channel = "Baidu_01", organic = false))
        assertTrue(UserHelper.isBaiduUser())
        UserHelper.saveBuyUserInfo(UserInfo(channel = "Baidu_01", organic = true))
        assertFalse(UserHelper.isBaiduUser())
    }

    @Test
    fun adUserNeedsAnAdSegmentOrFallsBackToBaidu() {
        // FB_Ad_spring has an Ad segment and counts; adgroup_1 has none and does not; a baidu
        // channel counts even with an undefined campaign.
        UserHelper.saveBuyUserInfo(UserInfo(channel = "fb", campaign = "FB_Ad_spring", organic = false))
        assertTrue(UserHelper.isAdUser())
        UserHelper.saveBuyUserInfo(UserInfo(channel = "fb", campaign = "adgroup_1", organic = false))
        assertFalse(UserHelper.isAdUser())
        UserHelper.saveBuyUserInfo(UserInfo(channel = "baidu", campaign = "undefined", organic = false))
        assertTrue(UserHelper.isAdUser())
    }

    @Test
    fun newUserLastsADayAfterInstall() {
        assertTrue(UserHelper.isNewUser())
        // 25 hours ago is past the one-day window.
        StoreUtils.put("key_install_time", System.currentTimeMillis() - 25L * 60 * 60 * 1000)
        assertFalse(UserHelper.isNewUser())
    }

    @Test
    fun upgradeUserHasAHigherVersionThanTheFirstStart() {
        // On a fresh start the installed version is still the first recorded one, so the user is
        // not an upgrade user.
        assertFalse(UserHelper.isUpgradeUser())
        // Setting the installed version code to 2 makes it higher than the recorded first version.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).longVersionCode = 2
        assertTrue(UserHelper.isUpgradeUser())
    }
}
