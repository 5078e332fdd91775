/*
 * Draws a tappable feature card: a 12dp rounded surface in the main background colour that holds a
 * single drawable. The image is scaled to the card's width, and taps go to the caller's callback.
 * The caller supplies both the image and the click action, and the card keeps no state of its own.
 */
package com.cs.bd.quxiuxiu.main.ui.widget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.cs.bd.flavors.R

@Composable
fun MainFunctionCardItem(
    @DrawableRes cardImgResId: Int,
    onItemClick: () -> Unit
) {
    // The height wraps its content, so the card's height comes from the image after it is scaled
    // to full width.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(12.dp),
        color = colorResource(id = R.color.main_background_color),
    ) {
        // The clickable modifier is on the image rather than the surface, so only the image's
        // bounds respond to taps.
        Image(
            painter = painterResource(id = cardImgResId),
            contentDescription = "Powered by Compose",
            modifier = Modifier
                .fillMaxSize()
                .clickable {
                    onItemClick()
                },
            contentScale = ContentScale.FillWidth
        )
    }
}
