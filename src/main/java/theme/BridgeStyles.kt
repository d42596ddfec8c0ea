/*
 * Collects one default style per block type in a mutable holder. The styles it holds are shared
 * references, not copies.
 */
package theme

import com.cysanix.bridge.ui.compose.blocks.BridgeButtonBlockStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeFeedBlockStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeGalleryCarouselStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeGalleryGridStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeHeroBlockStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeImageBlockStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeRelatedContentBlockStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeVideoBlockStyle
import com.cysanix.bridge.ui.compose.gallery.BridgeGalleryPreviewStyle
import styles.BridgeListBlockStyle
import styles.BridgeSportBlockStyle
import styles.BridgeTextBlockStyle

/** The default style of each block; BridgeTheme updates one remembered instance in place (update). */
data class BridgeStyles(
    var defaultTextBlockStyle: BridgeTextBlockStyle,
    var defaultImageStyle: BridgeImageBlockStyle,
    var defaultVideoStyle: BridgeVideoBlockStyle,
    var defaultListStyle: BridgeListBlockStyle,
    var defaultButtonStyle: BridgeButtonBlockStyle,
    var defaultRelatedContentBlockStyle: BridgeRelatedContentBlockStyle,
    var defaultBridgeFeedBlockStyle: BridgeFeedBlockStyle,
    var defaultGalleryCarouselStyle: BridgeGalleryCarouselStyle,
    var defaultGalleryGridStyle: BridgeGalleryGridStyle,
    var defaultGalleryPreviewStyle: BridgeGalleryPreviewStyle,
    var defaultHeroBlockStyle: BridgeHeroBlockStyle,
    var defaultSportBlockStyle: BridgeSportBlockStyle,
) {
    /**
     * Assigns each of the twelve fields from other in turn, so afterwards this and other point at
     * the same style objects. A field added to the constructor must also be added here, or update
     * silently keeps its old value. These are plain vars, not snapshot state, so Compose does not
     * observe the assignments; a reader only sees the new style when it next reads the field.
     * Because this is a data class, equals and hashCode change too.
     */
    fun update(other: BridgeStyles) {
        defaultTextBlockStyle = other.defaultTextBlockStyle
        defaultImageStyle = other.defaultImageStyle
        defaultVideoStyle = other.defaultVideoStyle
        defaultListStyle = other.defaultListStyle
        defaultButtonStyle = other.defaultButtonStyle
        defaultRelatedContentBlockStyle = other.defaultRelatedContentBlockStyle
        defaultBridgeFeedBlockStyle = other.defaultBridgeFeedBlockStyle
        defaultGalleryCarouselStyle = other.defaultGalleryCarouselStyle
        defaultGalleryGridStyle = other.defaultGalleryGridStyle
        defaultGalleryPreviewStyle = other.defaultGalleryPreviewStyle
        defaultHeroBlockStyle = other.defaultHeroBlockStyle
        defaultSportBlockStyle = other.defaultSportBlockStyle
    }
}
