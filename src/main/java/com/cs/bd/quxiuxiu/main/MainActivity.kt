/*
 * Home screen: a Compose list of feature cards, each opening its route through TheRouter, followed
 * by the home feed native ad item. FUNCTION_CARDS pairs a drawable with a route, and MainList
 * renders the pairs in list order, so reordering that list reorders the screen.
 */
package com.cs.bd.quxiuxiu.main

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.cs.bd.quxiuxiu.R
import com.cs.bd.quxiuxiu.main.ui.MainPageItems
import com.cs.bd.quxiuxiu.main.ui.widget.MainFunctionCardItem
import com.therouter.TheRouter

/**
 * 首页：功能卡片列表，点击进入对应功能；卡片下方是信息流广告
 */
class MainActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The activity is the navigation context, so each feature opens from the home screen's
            // task.
            MainList { route -> TheRouter.build(route).navigation(this) }
        }
    }
}

/**
 * 功能卡片：图片与功能入口路由
 */
private val FUNCTION_CARDS = listOf(
    R.drawable.main_card_old_face to "feature/oldFace/analyze",
    R.drawable.main_card_young_face to "feature/oldFace/youngFaceAnalyze",
    R.drawable.main_card_be_animal to "feature/beAnimal",
)

@Composable
private fun MainList(onOpen: (String) -> Unit) {
    // The list has 16dp padding on every side and 12dp between items, which also covers the gap
    // between the last card and the ad.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.main_background_color)),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Each pair is destructured into an image and a route, and each card's click lambda
        // captures its own route.
        items(FUNCTION_CARDS) { (cardImgResId, route) ->
            MainFunctionCardItem(cardImgResId) { onOpen(route) }
        }
        // 信息流广告
        item(content = MainPageItems.feedAdItem)
    }
}
