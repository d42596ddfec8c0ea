/*
 * Shows a full-screen gallery preview from data passed in the launching intent. onCreate reads a
 * parcelled gallery block and a starting image index from the intent extras. It then hands both,
 * with the theme's default preview style, to BridgeGalleryPreviewScreen. Subclasses choose the
 * theme by implementing SetupBridgeTheme, and closing the screen finishes the activity.
 */
package com.cysanix.bridge.ui.compose.gallery

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.view.WindowCompat
import parcel.ParcelableGalleryBlock
import com.cysanix.bridge.ui.compose.BridgeTheme
import theme.BridgeThemeScope

/**
 * Being abstract, this class must be subclassed, and each subclass supplies the theme wrapper.
 */
abstract class BridgeGalleryPreviewActivity : ComponentActivity() {
    /**
     * A missing gallery extra throws IllegalArgumentException during onCreate, while a missing
     * index falls back to page 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing false lets the content draw behind the system bars instead of being inset by
        // them.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Get the gallery block
        val galleryBlock =
            intent.getParcelableExtra<ParcelableGalleryBlock>(GALLERY_ITEM_KEY)?.galleryBlock
                ?: throw IllegalArgumentException("Required value was null.")

        // Get the initial image index
        val initialImageIndex = intent.getIntExtra(INITIAL_IMAGE_INDEX_KEY, 0)

        setContent {
            SetupBridgeTheme {
                // Get the style from the Bridge theme
                val style = BridgeTheme.styles.defaultGalleryPreviewStyle
                // The activity is captured by name because this inside the theme block refers to
                // the BridgeThemeScope receiver.
                val activity = this@BridgeGalleryPreviewActivity

                // The close callback is remembered with the activity as key, so recompositions
                // pass the same lambda while the activity stays the same.
                BridgeGalleryPreviewScreen(
                    galleryBlock = galleryBlock,
                    style = style,
                    initialPage = initialImageIndex,
                    onClose = remember(activity) { { activity.finish() } }
                )
            }
        }
    }

    // Implemented by subclasses to apply the Bridge theme around the preview content
    @Composable
    abstract fun SetupBridgeTheme(content: @Composable BridgeThemeScope.() -> Unit)

    /**
     * The companion is protected, so subclasses can use these keys to build launching intents that
     * match what onCreate reads.
     */
    protected companion object {
        const val GALLERY_ITEM_KEY = "GALLERY_ITEM_KEY"
        const val INITIAL_IMAGE_INDEX_KEY = "INITIAL_IMAGE_INDEX_KEY"
    }
}
