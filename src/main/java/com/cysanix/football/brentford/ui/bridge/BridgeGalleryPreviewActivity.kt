/*
 * Shows the shared gallery preview screen inside BrentfordBridgeTheme. The companion builds the
 * launch intent, which carries the gallery as a parcelable extra together with the index of the
 * image to open first.
 */
package com.cysanix.football.brentford.ui.bridge

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import com.belralin.icutils.utils.indexOfFirstOrNull
import com.cysanix.bridge.core.domain.models.ContentBlock
import parcel.ParcelableGalleryBlock
import theme.BridgeThemeScope

class BridgeGalleryPreviewActivity : com.cysanix.bridge.ui.compose.gallery.BridgeGalleryPreviewActivity() {

    @Composable
    override fun SetupBridgeTheme(content: @Composable BridgeThemeScope.() -> Unit) {
        BrentfordBridgeTheme {
            content()
        }
    }

    companion object {
        private const val GALLERY_ITEM_KEY = "GALLERY_ITEM_KEY"
        private const val INITIAL_IMAGE_INDEX_KEY = "INITIAL_IMAGE_INDEX_KEY"

        fun getLaunchIntent(
            context: Context,
            galleryBlock: ContentBlock.GalleryBlock,
            block: ContentBlock.ImageBlock?,
        ): Intent {
            // Falls back to the first image when the block is not part of the gallery
            val startImageIndex = galleryBlock.images.indexOfFirstOrNull { it == block } ?: 0

            return android.content.Intent(
                context,
                BridgeGalleryPreviewActivity::class.java,
            ).apply {
                // The gallery block is wrapped in ParcelableGalleryBlock so that it can travel as
                // an Intent extra.
                putExtra(GALLERY_ITEM_KEY, ParcelableGalleryBlock(galleryBlock))

                // For example, with images [a, b, c] and block b, the index is 1; with a block
                // outside the gallery, it is 0.
                putExtra(INITIAL_IMAGE_INDEX_KEY, startImageIndex)
            }
        }
    }
}
