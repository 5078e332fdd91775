/*
 * Registers one route with TheRouter, mapping the path feature/web to the WebActivity class name
 * through addRouteItem. The ROUTERMAP JSON string lists the same entry, so a path or class change
 * must update both.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__1021558617 {

    companion object {
        const val TAG = "Created by routerdev, and KSP Version is 1.2.2."

        const val THEROUTER_APT_VERSION = "1.2.2"

        const val ROUTERMAP = "[{\"path\":\"feature/web\",\"className\":\"com.cs.bd.web.WebActivity\",\"action\":\"\",\"description\":\"WebView\",\"params\":{}}]"

        @JvmStatic
        fun addRoute() {
            addRouteItem(RouteItem("feature/web", "com.cs.bd.web.WebActivity", "", "WebView"))
        }
    }
}
