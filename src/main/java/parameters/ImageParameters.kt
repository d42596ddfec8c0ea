package parameters

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale
import core.ImageSource

/** What to load: the source, placeholder and error options, the resize flag and crossfade. */
data class ImageLoaderParameters(
    val source: ImageSource,
    val placeholder: ImageSource.Options,
    val error: ImageSource.Options,
    val resize: Boolean,
    val crossfade: Boolean
)

/** How to show the loaded image. */
data class ImageParameters(
    val contentDescription: String?,
    val alignment: Alignment = Alignment.Center,
    val contentScale: ContentScale = ContentScale.Fit,
    val alpha: Float = DefaultAlpha,
    val colorFilter: ColorFilter? = null
)
