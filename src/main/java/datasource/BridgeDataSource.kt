/*
 * Declares the suspending calls for articles, promo campaigns, content blocks and polls, each
 * returning domain models. Most calls take a client id and a nullable auth token, while voting
 * requires a token.
 */
package datasource

import com.cysanix.bridge.core.domain.models.Article
import com.cysanix.bridge.core.domain.models.BridgeCampaign
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.core.domain.models.LinkedIdsParam

/** What the screens and use cases ask of the Bridge CMS; BridgeRepository serves it. */
interface BridgeDataSource {
    /**
     * Every filter is nullable but page and size are always required, so paging is never left to
     * defaults here.
     */
    suspend fun getCmsArticles(
        clientId: String,
        authToken: String?,
        linkedIds: LinkedIdsParam?,
        tags: List<String>?,
        categoryId: String?,
        articleId: String?,
        excludedTags: String?,
        language: String?,
        singlePage: Boolean?,
        page: Int,
        size: Int,
        sort: String?
    ): List<Article>

    /**
     * Unlike the list call, a single article needs a non-null language and explicit summary and
     * cache flags.
     */
    suspend fun getCmsArticle(
        clientId: String,
        articleId: String,
        authToken: String?,
        language: String,
        summary: Boolean,
        isServiceCacheEnabled: Boolean
    ): Article

    suspend fun getPCBCampaigns(
        clientId: String,
        tags: String?,
        categoryIds: String?,
        linkedIds: LinkedIdsParam?,
        sort: String?,
        authToken: String?,
        language: String
    ): List<BridgeCampaign>

    suspend fun getPCB(clientId: String, campaignId: String, authToken: String?, language: String): ContentBlock

    suspend fun getPollBlock(pollId: String, authToken: String?): ContentBlock.PollBlock

    suspend fun voteOnPoll(
        clientId: String,
        authToken: String,
        pollId: String,
        option: ContentBlock.PollBlock.PollOption,
        handleCache: Boolean
    ): ContentBlock.PollBlock.PollOption
}
