/*
 * Compose item that loads one GroMore feed ad for a virtual ad id and shows its view once loaded;
 * nothing is drawn while loading, when the id is unknown, or when loading fails.
 */
package com.cs.bd.quxiuxiu.main.ui.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bytedance.sdk.openadsdk.TTAd
import com.cs.bd.business.ad.platforms.gromore.GMAdSdkPlatformAdLoader
import com.cs.bd.flavors.configs.ConfigAd

/**
 * Load timeout in milliseconds, that is five seconds.
 */
private const val AD_LOAD_TIMEOUT = 5_000L

/**
 * 信息流原生广告：加载该广告位的信息流广告并显示广告视图，加载中或没有广告时不显示
 */
@Composable
fun NativeAdItem(adVirtualId: Int) {
    val context = LocalContext.current
    // The state is keyed on adVirtualId, so a new id starts again from no ad.
    var ad by remember(adVirtualId) { mutableStateOf<TTAd?>(null) }
    // The load starts once for each id; recomposing with the same id does not load again.
    LaunchedEffect(adVirtualId) {
        // An id with no GroMore code id in ConfigAd loads nothing, and the item stays empty.
        val adRealId = ConfigAd.getAdRealId(adVirtualId) ?: return@LaunchedEffect
        // Only the first ad of the returned list is kept; a null or non-list result leaves ad
        // null.
        GMAdSdkPlatformAdLoader(context, AD_LOAD_TIMEOUT).onLoadFeedAd(adVirtualId, adRealId) { adObj ->
            ad = (adObj as? List<*>)?.firstOrNull() as? TTAd
        }
    }
    ad?.let { loaded ->
        AndroidView(
            factory = { loaded.getAdView() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        )
    }
}
