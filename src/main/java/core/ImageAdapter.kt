/*
 * Separates image drawing from the image loader behind one composable method. A default
 * Coil-backed adapter is made lazily and reused for the rest of the process.
 */
package core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.cysanix.images.coil.CoilImageAdapter
import parameters.ImageLoaderParameters
import parameters.ImageParameters

/** Draws an image loaded as loaderParameters say, shown as imageParameters say. */
interface ImageAdapter {
    @Composable
    fun render(
        modifier: Modifier,
        loaderParameters: ImageLoaderParameters,
        imageParameters: ImageParameters,
        content: @Composable (() -> Unit)?
    )
}

object ImageAdapters {
    /** The process's one Coil adapter, made on first use. */
    object Default {
        /**
         * Stays null until the first get() call.
         */
        private var adapter: ImageAdapter? = null

        @Composable
        fun get(): ImageAdapter {
            val context = LocalContext.current.applicationContext
            // Built from the application context, so the cached adapter outlives any one screen;
            // once it is set, later calls return it without making another.
            return adapter ?: CoilImageAdapter(context).also { adapter = it }
        }
    }
}

/** Where an image comes from. */
sealed class ImageSource {
    data class Url(val url: String?) : ImageSource()

    /** How a placeholder or error image is given; only the default (none) so far. */
    sealed class Options {
        object Default : Options()
    }
}
