package slot

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cysanix.bridge.core.domain.models.ContentBlock
import styles.BridgeGalleryGridItemStyle

/** Draws one gallery grid cell: the weighted modifier, the image, its gallery and the item style. */
typealias ItemSlot = @Composable (Modifier, ContentBlock.ImageBlock, ContentBlock.GalleryBlock, BridgeGalleryGridItemStyle) -> Unit
