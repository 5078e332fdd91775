/*
 * Provides a ready-made lazy-list item that shows the home feed native ad, chosen by the camera ad
 * config's feedHome virtual id, followed by a 32dp-high spacer.
 */
package com.cs.bd.quxiuxiu.main.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cs.bd.flavors.configs.ConfigAd
import com.cs.bd.quxiuxiu.main.ui.widget.NativeAdItem

/**
 * feedAdItem is stored as a lambda value with a LazyItemScope receiver, so it can only run inside
 * a lazy list item block, where it can be passed straight as the item content.
 */
object MainPageItems {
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
