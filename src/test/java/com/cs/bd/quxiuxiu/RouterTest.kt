/*
 * Checks the app's TheRouter setup. Every route in the RouterMap classes must resolve to its class
 * both through matchRouteMap and through an intent built for its path. The service providers must
 * be returned by TheRouter.get only when no param is passed.
 */
package com.cs.bd.quxiuxiu

import a.RouterMap__TheRouter__1021558617
import a.RouterMap__TheRouter__1805572532
import a.RouterMap__TheRouter__330138155
import a.RouterMap__TheRouter__476004834
import a.RouterMap__TheRouter__656156327
import a.RouterMap__TheRouter__663208367
import a.RouterMap__TheRouter__988237966
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cs.bd.business.providers.IApplicationStateStatisticProvider
import com.cs.bd.business.providers.providerBuyInfoService
import com.cs.bd.common.providers.providerAppConfigService
import com.cs.bd.flavors.provider.IAppConfigServiceProvider
import com.cs.bd.flavors.provider.IBuyInfoServiceProvider
import com.cs.bd.quxiuxiu.providers.providerIApplicationStateStatistic
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.therouter.TheRouter
import com.therouter.router.matchRouteMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class RouterTest {

    @Test
    fun everyRegisteredPathResolvesAndNavigatesToItsClass() {
        val context = ApplicationProvider.getApplicationContext<QuxiuxiuApplication>()
        // Each ROUTERMAP is a JSON array string of route objects; Gson parses each one, and
        // flatMap joins all seven into one list.
        val routes = listOf(
            RouterMap__TheRouter__1021558617.ROUTERMAP, RouterMap__TheRouter__1805572532.ROUTERMAP,
            RouterMap__TheRouter__330138155.ROUTERMAP, RouterMap__TheRouter__476004834.ROUTERMAP,
            RouterMap__TheRouter__656156327.ROUTERMAP, RouterMap__TheRouter__663208367.ROUTERMAP,
            RouterMap__TheRouter__988237966.ROUTERMAP,
        ).flatMap { Gson().fromJson(it, JsonArray::class.java).map { route -> route.asJsonObject } }

        // The count pins the total at 11, so adding or removing a route in any RouterMap changes
        // this number.
        assertEquals(11, routes.size)
        routes.forEach {
            val path = it["path"].asString
            val className = it["className"].asString
            // The path is the assertion message, so a failure names the route that broke.
            assertEquals(path, className, matchRouteMap(path)?.className)
            // createIntent must point its component at the same class that matchRouteMap returns.
            assertEquals(path, className, TheRouter.build(path).createIntent(context).component?.className)
        }
    }

    @Test
    fun servicesAreServedOnlyWithoutParams() {
        // assertSame expects the very object the provider function returns, so each of these
        // providers must hand out one shared instance.
        assertSame(providerBuyInfoService(), TheRouter.get(IBuyInfoServiceProvider::class.java))
        assertSame(providerAppConfigService(), TheRouter.get(IAppConfigServiceProvider::class.java))
        assertSame(
            providerIApplicationStateStatistic(),
            TheRouter.get(IApplicationStateStatisticProvider::class.java),
        )
        // Passing a param must give null for every one of the three services.
        assertNull(TheRouter.get(IBuyInfoServiceProvider::class.java, "param"))
        assertNull(TheRouter.get(IAppConfigServiceProvider::class.java, "param"))
        assertNull(TheRouter.get(IApplicationStateStatisticProvider::class.java, "param"))
    }
}
