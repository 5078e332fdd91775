/*
 * Registers two routes with TheRouter: the splash path and the home path, each mapped to its
 * activity class name by its own addRouteItem call in addRoute.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__476004834 {

    companion object {
        const val TAG = "Created by routerdev, and KSP Version is 1.2.2."

        const val THEROUTER_APT_VERSION = "1.2.2"

        /**
         * Holds the same two entries as JSON, in the same order as the calls in addRoute; keep
         * both in step when editing a path or class name.
         */
        const val ROUTERMAP = "[{\"path\":\"feature/splash\",\"className\":\"com.cs.bd.quxiuxiu.splash.SplashActivity\",\"action\":\"\",\"description\":\"开屏页 - 趣秀秀\",\"params\":{}},{\"path\":\"feature/home\",\"className\":\"com.cs.bd.quxiuxiu.main.MainActivity\",\"action\":\"\",\"description\":\"主页 - 趣秀秀\",\"params\":{}}]"

        @JvmStatic
        fun addRoute() {
            addRouteItem(RouteItem("feature/splash", "com.cs.bd.quxiuxiu.splash.SplashActivity", "", "开屏页 - 趣秀秀"))
            addRouteItem(RouteItem("feature/home", "com.cs.bd.quxiuxiu.main.MainActivity", "", "主页 - 趣秀秀"))
        }
    }
}
