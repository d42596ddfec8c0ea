/*
 * Models an article or promo slot as a list of typed blocks under one sealed base, so code that
 * switches on a block's type can cover every case, and every block carries an id. Most types are
 * flat holders of nullable content fields. A few nest other blocks: forms and polls can carry a
 * HeroBlock as heroMedia, a poll message can carry any block, galleries hold ImageBlocks, and a
 * collection content block wraps one block with its depth.
 */
package com.cysanix.bridge.core.domain.models

import java.time.LocalDateTime

/**
 * One block of an article or promo slot. Poll, form, live-blog, feed, related-content and campaign
 * blocks arrive holding only their ids; BridgeRepository fills them with further requests.
 */
sealed class ContentBlock {
    /**
     * Every block type overrides this id. It is the only data all blocks share.
     */
    abstract val id: String

    /**
     * True only for a HeroBlock itself. A FormBlock or PollBlock whose heroMedia is a HeroBlock
     * still returns false.
     */
    fun isHero(): Boolean = this is HeroBlock

    /**
     * Sponsors is a non-null list, unlike the single nullable sponsor of the other blocks, so a
     * hero without sponsors holds an empty list.
     */
    data class HeroBlock(
        override val id: String,
        val title: String?,
        val summary: String?,
        val imageUrl: String?,
        val thumbnailUrl: String?,
        val videoThumbnail: String?,
        val videoDurationMs: Long?,
        val caption: String?,
        val date: LocalDateTime?,
        val category: String?,
        val readMinutes: Int?,
        val sponsors: List<Sponsor>,
        val author: Author?,
        val sourceSystem: String?,
        val sourceSystemId: String?,
    ) : ContentBlock() {
        /** A video hero: it is drawn with the play overlay and its tap plays the video. */
        fun isVideo(): Boolean = videoThumbnail != null
    }

    /**
     * isHtml tells how text is to be read, but text itself may still be null whatever the flag
     * says.
     */
    data class TextBlock(
        override val id: String,
        val text: String?,
        val isHtml: Boolean,
        val sponsor: Sponsor?,
    ) : ContentBlock()

    /**
     * A link and a deepLink can both be present. GalleryBlock reuses this type for each of its
     * images.
     */
    data class ImageBlock(
        override val id: String,
        val title: String?,
        val link: String?,
        val deepLink: String?,
        val thumbnailUrl: String?,
        val imageUrl: String?,
        val caption: String?,
        val sponsor: Sponsor?,
    ) : ContentBlock()

    /**
     * Every field but id may be null, so a video block can arrive without a thumbnail, a duration
     * or a source.
     */
    data class VideoBlock(
        override val id: String,
        val title: String?,
        val caption: String?,
        val videoThumbnail: String?,
        val msDuration: Long?,
        val sourceSystem: String?,
        val sourceSystemId: String?,
        val sponsor: Sponsor?,
    ) : ContentBlock()

    /**
     * Here author is a plain name string, not the Author model that HeroBlock uses.
     */
    data class QuoteBlock(
        override val id: String,
        val text: String?,
        val author: String?,
        val title: String?,
        val sponsor: Sponsor?,
    ) : ContentBlock()

    /**
     * accountId is required, while every target (link, deepLink, relatedContentId) is optional, so
     * a button can carry no target at all.
     */
    data class ButtonBlock(
        override val id: String,
        val accountId: String,
        val title: String?,
        val link: String?,
        val deepLink: String?,
        val relatedContentId: String?,
    ) : ContentBlock()

    /**
     * relatedArticles holds the resolved list. The id, category, linked-id and tag lists are
     * selectors, and any of them may be null.
     */
    data class RelatedContentBlock(
        override val id: String,
        val title: String?,
        val relatedArticles: List<Article>?,
        val articleIds: List<String>?,
        val categoryIds: List<String>?,
        val linkedIds: List<LinkedId>?,
        val tags: List<String>?,
        val sponsor: Sponsor?,
    ) : ContentBlock()

    /**
     * feedId and feedArticles are both nullable and independent of each other in this type.
     */
    data class FeedBlock(
        override val id: String,
        val feedId: String?,
        val title: String?,
        val feedArticles: List<Article>?,
        val sponsor: Sponsor?,
    ) : ContentBlock()

    /**
     * formId is nullable but clientId is required. The state is kept apart from publishFrom, and
     * nothing here ties the two together.
     */
    data class FormBlock(
        override val id: String,
        val formId: String?,
        val clientId: String,
        val title: String?,
        val description: String?,
        val state: State,
        val publishFrom: LocalDateTime?,
        val theme: BridgeFormTheme?,
        val heroMedia: HeroBlock?,
        val sponsor: Sponsor?,
    ) : ContentBlock() {
        enum class State { OPENED, CLOSED, PENDING_OPEN }
    }

    /**
     * votes is the poll's total and may be null; PollCaptionProvider counts a null total as 0.
     * pollId and clientId are required, unlike FormBlock's formId.
     */
    data class PollBlock(
        override val id: String,
        val pollId: String,
        val clientId: String,
        val label: String?,
        val validFrom: LocalDateTime?,
        val validTo: LocalDateTime?,
        val resultsDate: LocalDateTime?,
        val options: List<PollOption>?,
        val votes: Int?,
        val uiConfig: BridgePollUiConfig?,
        val heroMedia: HeroBlock?,
        val sponsorImageUrl: String?,
        val sponsor: Sponsor?,
        val showShareButton: Boolean,
    ) : ContentBlock() {
        /**
         * An option always has a vote count, while votesPercentage may be null. selected and
         * hasVoted are separate flags.
         */
        data class PollOption(
            val id: String,
            val label: String?,
            val imageUrl: String?,
            val votes: Int,
            val votesPercentage: Double?,
            val selected: Boolean,
            val hasVoted: Boolean,
            val postVoteMessage: PollMessage?,
        )

        /**
         * content is a full ContentBlock, so a post-vote message can nest any block type,
         * including another poll.
         */
        data class PollMessage(
            val message: String?,
            val link: String?,
            val linkText: String?,
            val content: ContentBlock?,
        )
    }

    data class GalleryBlock(
        override val id: String,
        val title: String?,
        val galleryType: GalleryType,
        val images: List<ImageBlock>,
        val sponsor: Sponsor?,
    ) : ContentBlock() {
        enum class GalleryType { CAROUSEL, GRID, PREVIEW }
    }

    /**
     * level gives the header's depth. isTopCollectionHeader marks the top header on its own, apart
     * from level.
     */
    data class CollectionHeaderBlock(
        override val id: String,
        val title: String?,
        val level: Int,
        val isTopCollectionHeader: Boolean,
    ) : ContentBlock()

    /**
     * Wraps one block with a nesting level. The content can itself be another
     * CollectionContentBlock, so nesting is recursive.
     */
    data class CollectionContentBlock(
        override val id: String,
        val content: ContentBlock,
        val level: Int,
    ) : ContentBlock()

    /**
     * Carries two sponsors: one for the live blog itself and one for the block that shows it.
     */
    data class LiveBlogBlock(
        override val id: String,
        val liveBlogId: String,
        val clientId: String,
        val title: String?,
        val summary: String?,
        val isLive: Boolean,
        val theme: BridgeLiveBlogTheme?,
        val liveBlogSponsor: Sponsor?,
        val contentBlockSponsor: Sponsor?,
    ) : ContentBlock()

    /** A promo slot in an article, replaced by its campaign's block. */
    data class CampaignBlock(override val id: String, val campaignId: String) : ContentBlock()

    /**
     * customContentType is nullable, and the block carries nothing else but its id.
     */
    data class CustomContentBlock(override val id: String, val customContentType: String?) : ContentBlock()

    /** A block whose further request failed; it draws nothing. */
    data class ErrorBlock(override val id: String, val error: Throwable?) : ContentBlock()
}
