/*
 * Plain domain models; only containsSingleVideoBlock computes anything, and it reads blocks afresh
 * on every access.
 */
package com.cysanix.bridge.core.domain.models

import java.time.LocalDateTime

/**
 * An article as the app shows it: its hero (when the CMS sends hero media) comes first in blocks,
 * followed by the content blocks in the CMS's order.
 */
data class Article(
    val articleId: String,
    val clientId: String,
    val title: String?,
    val summary: String?,
    val slug: String?,
    val url: String?,
    val imageUrl: String?,
    val publishDate: LocalDateTime?,
    val tags: List<String>,
    val displayCategory: Category?,
    val readTimeMinutes: Int?,
    val sponsors: List<Sponsor>,
    val author: Author?,
    val blocks: List<ContentBlock>,
) {
    /**
     * Keeps only the display category's id and its possibly null name.
     */
    data class Category(val id: String, val name: String?)

    /** True when the article is one video: a video hero with no other blocks, or one video block. */
    val containsSingleVideoBlock: Boolean
        get() = blocks.contentBlocks.singleOrNull() is ContentBlock.VideoBlock ||
            (blocks.contentBlocks.isEmpty() && blocks.heroBlock?.isVideo() == true)
}

/**
 * Name, title and image may each be null; socialHandles is never null but may be empty.
 */
data class Author(
    val name: String?,
    val title: String?,
    val imageUrl: String?,
    val socialHandles: List<AuthorSocialHandle>,
)

/**
 * link is always present, while handle may be null.
 */
data class AuthorSocialHandle(
    val provider: BridgeAuthorHandle,
    val handle: String?,
    val link: String,
)
