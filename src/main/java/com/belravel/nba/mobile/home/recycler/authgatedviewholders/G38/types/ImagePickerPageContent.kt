/*
 * Draws one pager page of an image choice: it looks up the page's URL, gets a bitmap through
 * ImagePicker, and paints it on a Canvas with the bitmap's aspect ratio. PagerState drives a layer
 * that fades and shrinks pages by their distance from the current one, and a vertical gradient
 * masks the image.
 */
package com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types

import android.graphics.Bitmap
import android.graphics.ComposeShader
import android.graphics.LinearGradient
import android.graphics.PorterDuff
import android.graphics.Shader
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import com.google.android.material.math.MathUtils
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.FeedbackConvenience
import kotlinx.coroutines.CoroutineScope
import kotlin.math.absoluteValue

/**
 * Used to load the images, create the page components, and draw the gradients
 */
class ImagePickerPageContent(private val convenience: FeedbackConvenience,
                             private val scope: CoroutineScope,
                             private val pagerState: PagerState) {

    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        // The page number indexes the choice's image list directly.
        val url = convenience.choice.images[page]
        val image = ImagePicker.getImage(convenience, url, this.scope)
        // While no bitmap is returned, this page composes nothing.
        if (image != null) {
            val currentPage = pagerState.currentPage
            val modifier = Modifier.fillMaxWidth().aspectRatio(image.width/image.height.toFloat())
            Canvas(modifier = modifier.graphicsLayer {
                // Distance from the scroll position, clamped to 1: current page 2, page 3 and
                // fraction 0.5 give 0.5, so alpha is 0.75 and scale 0.875; a page or more away
                // gives alpha 0.5 and scale 0.75.
                val pageOffset = (currentPage - page + pagerState.currentPageOffsetFraction).absoluteValue.coerceIn(0f, 1f)
                alpha = MathUtils.lerp(0.5f, 1f, 1f - pageOffset)
                val scale =  1f - (pageOffset/4)
                scaleX = scale
                scaleY = scale
            }
            ) {
                // Takes the smaller of the two ratios so the scaled bitmap fits inside the canvas
                // in both directions.
                val scaleFactor = if(size.height/image.height < size.width/image.width) {
                    size.height/image.height }
                else {
                    size.width/image.width }
                val bitmap = Bitmap.createScaledBitmap(image, (image.width*scaleFactor).toInt(), (image.height*scaleFactor).toInt(), false)
                val gradient = LinearGradient(0f, 0f, 0f, size.height, -1, 16777215, Shader.TileMode.CLAMP)
                // SRC_IN keeps the image only where the gradient has alpha, so it fades along the
                // canvas height.
                val compShader = ComposeShader(gradient, ImageShader(bitmap.asImageBitmap()), PorterDuff.Mode.SRC_IN)
                this@Canvas.drawRect(brush = ShaderBrush(compShader))
            }
        }
    }
}
