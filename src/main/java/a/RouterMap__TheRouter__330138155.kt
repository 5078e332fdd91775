/*
 * Registers one route with TheRouter, mapping the path feature/setting to the SettingActivity
 * class name. The ROUTERMAP JSON string holds the same entry as text, so a path or class change
 * must be made in both places.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__330138155 {

    companion object {
        const val TAG = "Created by routerdev, and KSP Version is 1.2.2."

        const val THEROUTER_APT_VERSION = "1.2.2"

        const val ROUTERMAP = "[{\"path\":\"feature/setting\",\"className\":\"com.cs.bd.setting.SettingActivity\",\"action\":\"\",\"description\":\"设置页\",\"params\":{}}]"

        @JvmStatic
        fun addRoute() {
            addRouteItem(RouteItem("feature/setting", "com.cs.bd.setting.SettingActivity", "", "设置页"))
        }
    }
}
