package com.cs.bd.quxiuxiu.main.ui.widget

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cs.bd.flavors.configs.ConfigAd

/**
 * Same item as MainPageItems.feedAdItem: home feed native ad plus a 32dp gap. Change both
 * together to keep the layouts matching.
 */
object MainScreenItems {
    // List item: home feed native ad followed by a spacer
    internal val feedAdItem: @Composable LazyItemScope.() -> Unit = {
        NativeAdItem(ConfigAd.adsCamera().feedHome.adVirtualId)
        Spacer(
            modifier = Modifier
                .height(32.dp)
                .padding(horizontal = 16.dp)
        )
    }
}
