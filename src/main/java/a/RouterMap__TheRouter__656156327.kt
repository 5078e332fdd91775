/*
 * Registers one route with TheRouter, mapping the path feature/intro to the IntroActivity class
 * name. The ROUTERMAP JSON string repeats the same entry, so a path or class change must be made
 * in both places.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__656156327 {

    companion object {
        const val TAG = "Created by routerdev, and KSP Version is 1.2.2."

        const val THEROUTER_APT_VERSION = "1.2.2"

        const val ROUTERMAP = "[{\"path\":\"feature/intro\",\"className\":\"com.cs.bd.intro.IntroActivity\",\"action\":\"\",\"description\":\"功能介绍页\",\"params\":{}}]"

        @JvmStatic
        fun addRoute() {
            addRouteItem(RouteItem("feature/intro", "com.cs.bd.intro.IntroActivity", "", "功能介绍页"))
        }
    }
}
