/*
 * Models each outcome of a tap in a content block as one case of a sealed class, so a when over
 * BridgeEvent must handle every case. URL cases carry only a string, while block cases carry the
 * block plus context such as a client id, slot block id or entry id. ShowImage takes the image
 * first and Trigger takes the gallery first, so their positional arguments are not
 * interchangeable. The hero and video cases are built through fromBlock factories, which return
 * null for blocks that cannot produce the event, so callers can ignore those taps.
 */
package events

import com.cysanix.bridge.core.domain.models.Article
import com.cysanix.bridge.core.domain.models.ContentBlock

/** What a tap in a Bridge block asks the app to do; ICBridgeUICompose hands it to the app's listener. */
sealed class BridgeEvent {
    /** A web page to open. */
    data class Web(val url: String) : BridgeEvent()
    /** An in-app deep link. */
    data class DeepLink(val url: String) : BridgeEvent()
    /** A link in an author's social handles. */
    data class Link(val url: String) : BridgeEvent()
    /** A sponsor's link. */
    data class OpenLink(val url: String) : BridgeEvent()
    data class ArticleSelected(val article: Article, val slotBlockId: String) : BridgeEvent()
    data class OpenArticle(val article: Article, val clientId: String) : BridgeEvent()
    data class ShareArticle(val article: Article) : BridgeEvent()
    data class FormBlockClicked(val block: ContentBlock.FormBlock, val clientId: String) : BridgeEvent()
    data class PollButtonClicked(val block: ContentBlock.PollBlock, val clientId: String) : BridgeEvent()
    data class LiveBlogBlockSelected(val contentBlock: ContentBlock.LiveBlogBlock, val entryId: String) : BridgeEvent()
    /** An image of a carousel gallery. */
    data class ShowImage(val image: ContentBlock.ImageBlock, val gallery: ContentBlock.GalleryBlock) : BridgeEvent()
    /** An image of a grid gallery. */
    data class Trigger(val gallery: ContentBlock.GalleryBlock, val image: ContentBlock.ImageBlock) : BridgeEvent()
    data class SharePoll(val poll: ContentBlock.PollBlock, val shareMessage: String) : BridgeEvent()

    /** The video of a hero block; only video heroes with a source are interactive. */
    data class HeroBlockClick(val block: ContentBlock.HeroBlock) : BridgeEvent() {
        companion object {
            fun fromBlock(block: ContentBlock.HeroBlock): HeroBlockClick? =
                if (block.isVideo() && block.sourceSystemId != null) HeroBlockClick(block) else null
        }
    }

    data class VideoClick(val block: ContentBlock.VideoBlock) : BridgeEvent() {
        companion object {
            /**
             * Null when sourceSystemId is missing, regardless of the block's other fields.
             */
            fun fromBlock(block: ContentBlock.VideoBlock): VideoClick? =
                if (block.sourceSystemId != null) VideoClick(block) else null
        }
    }
}
