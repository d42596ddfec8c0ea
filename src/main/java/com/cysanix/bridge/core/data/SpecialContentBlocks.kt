/*
 * processSpecialContentBlocksBody awaits each block's request before it starts the next, so
 * requests run one after another. The output keeps the input's order and size, and blocks of other
 * kinds pass through unchanged. loadFontsBody only fills the font files that fontHelper checks on
 * disk.
 */
package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.domain.models.BridgeThemeFont
import com.cysanix.bridge.core.domain.models.ContentBlock

/**
 * Fills the blocks that arrive holding only ids (related content, feed, poll, form, live blog,
 * promo campaign) with their further requests. A block whose request fails becomes an ErrorBlock.
 */
internal suspend fun List<ContentBlock>.processSpecialContentBlocksBody(
    repository: BridgeRepository,
    clientId: String,
    authToken: String?,
    language: String,
    currentArticleId: String?
): List<ContentBlock> = map { block ->
    runCatching {
        // Poll, form and live-blog results take the original block's id, and a poll keeps the
        // block's sponsor over its own. A feed uses feedId, or the block id when feedId is null. A
        // null formId throws, which yields an ErrorBlock. A campaign block is replaced outright by
        // getPCB's result.
        when (block) {
            is ContentBlock.RelatedContentBlock -> block.copy(
                relatedArticles = repository.getArticlesFromRelatedContentBlock(block, clientId, authToken, language, currentArticleId)
            )
            is ContentBlock.FeedBlock -> block.copy(
                feedArticles = repository.getCmsArticlesFromFeed(authToken, block.feedId ?: block.id, null, null)
            )
            is ContentBlock.PollBlock -> repository.getPollBlock(block.pollId, authToken)
                .let { it.copy(id = block.id, sponsor = block.sponsor ?: it.sponsor) }
            is ContentBlock.FormBlock ->
                repository.getFormBlock(clientId, requireNotNull(block.formId), block.sponsor).copy(id = block.id)
            is ContentBlock.LiveBlogBlock ->
                repository.getLiveBlogBlock(clientId, block.liveBlogId, block.contentBlockSponsor).copy(id = block.id)
            is ContentBlock.CampaignBlock -> repository.getPCB(clientId, block.campaignId, authToken, language)
            else -> block
        }
    }.getOrElse { ContentBlock.ErrorBlock(block.id, it) }
}

/** Downloads each theme font not yet on disk; a failed download leaves the font out. */
internal suspend fun List<BridgeThemeFont>.loadFontsBody(repository: BridgeRepository) {
    // A name that appears twice is downloaded once, and the first font with that name is kept.
    distinctBy { it.name }.forEach { font ->
        if (!repository.fontHelper.fontFile(font.name).exists()) {
            // A failed download is swallowed, and the loop goes on to the next font.
            runCatching { repository.fontHelper.downloadFont(font.url, font.name) }
        }
    }
}
