/*
 * Registers one route with TheRouter, mapping the path album/AlbumActivity to the AlbumActivity
 * class name. The ROUTERMAP JSON string holds the same entry as text, so a path or class change
 * must be made in both places.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__1805572532 {

    companion object {
        const val TAG = "Created by routerdev, and KSP Version is 1.2.2."

        const val THEROUTER_APT_VERSION = "1.2.2"

        const val ROUTERMAP = "[{\"path\":\"album/AlbumActivity\",\"className\":\"com.cs.bd.album.AlbumActivity\",\"action\":\"\",\"description\":\"相册\",\"params\":{}}]"

        @JvmStatic
        fun addRoute() {
            addRouteItem(RouteItem("album/AlbumActivity", "com.cs.bd.album.AlbumActivity", "", "相册"))
        }
    }
}
