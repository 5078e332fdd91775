/*
 * Registers one route with TheRouter, mapping the path feature/beAnimal to PreBeAnimalActivity.
 * The ROUTERMAP JSON string holds the same entry as text, so a path or class change must be made
 * in both places.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__988237966 {

    companion object {
        const val TAG = "Created by routerdev, and KSP Version is 1.2.2."

        const val THEROUTER_APT_VERSION = "1.2.2"

        const val ROUTERMAP = "[{\"path\":\"feature/beAnimal\",\"className\":\"com.cs.bd.beanimal.PreBeAnimalActivity\",\"action\":\"\",\"description\":\"变动物\",\"params\":{}}]"

        @JvmStatic
        fun addRoute() {
            addRouteItem(RouteItem("feature/beAnimal", "com.cs.bd.beanimal.PreBeAnimalActivity", "", "变动物"))
        }
    }
}
