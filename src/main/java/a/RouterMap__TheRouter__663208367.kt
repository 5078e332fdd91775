/*
 * Registers four routes with TheRouter under the feature/oldFace prefix. Two map to classes in the
 * youngFace package and two map to classes in the oldface package, one addRouteItem call per
 * route.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__663208367 {

    companion object {
        const val TAG = "Created by routerdev, and KSP Version is 1.2.2."

        const val THEROUTER_APT_VERSION = "1.2.2"

        /**
         * Lists the same four entries as JSON, in the same order as the calls in addRoute. Any
         * path, class name or description changed there must change here too.
         */
        const val ROUTERMAP = "[{\"path\":\"feature/oldFace/youngFaceAnalyze\",\"className\":\"com.cs.bd.youngFace.YoungFaceAnalyzeActivity\",\"action\":\"\",\"description\":\"变年轻页面人脸检测\",\"params\":{}},{\"path\":\"feature/oldFace/youngFace\",\"className\":\"com.cs.bd.youngFace.YoungFaceActivity\",\"action\":\"\",\"description\":\"变年轻页面\",\"params\":{}},{\"path\":\"feature/oldFace/analyze\",\"className\":\"com.cs.bd.oldface.FaceAnalyzeActivity\",\"action\":\"\",\"description\":\"变老页面人脸检测\",\"params\":{}},{\"path\":\"feature/oldFace/faceAging\",\"className\":\"com.cs.bd.oldface.FaceAgingActivity\",\"action\":\"\",\"description\":\"变老页面\",\"params\":{}}]"

        @JvmStatic
        fun addRoute() {
            // Each call adds one route. Every route passes an empty action string, as the JSON
            // entries do.
            addRouteItem(RouteItem("feature/oldFace/youngFaceAnalyze", "com.cs.bd.youngFace.YoungFaceAnalyzeActivity", "", "变年轻页面人脸检测"))
            addRouteItem(RouteItem("feature/oldFace/youngFace", "com.cs.bd.youngFace.YoungFaceActivity", "", "变年轻页面"))
            addRouteItem(RouteItem("feature/oldFace/analyze", "com.cs.bd.oldface.FaceAnalyzeActivity", "", "变老页面人脸检测"))
            addRouteItem(RouteItem("feature/oldFace/faceAging", "com.cs.bd.oldface.FaceAgingActivity", "", "变老页面"))
        }
    }
}
