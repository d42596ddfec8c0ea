/*
 * Fetches categories, articles, sponsored campaigns, polls, forms and live blogs from the Bridge
 * services and returns them as domain models. Each public method does its network call on the IO
 * dispatcher and then does mapping or block processing on the default dispatcher. Full article
 * reads post-process their content blocks through helper extensions that receive this repository,
 * and those helpers call back into it for related articles, forms and fonts. Campaign reads also
 * send analytics events, and any failure there is swallowed so the campaigns are still returned.
 * Voting on a poll fetches the form, if any, that the chosen option shows after the vote.
 */
package com.cysanix.bridge.core.data

import auth.toBearerTokenHeaderValue
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.analytics.core.domain.usecase.SendBatchEventsUseCase
import com.cysanix.analytics.core.domain.usecase.SendSingleEventUseCase
import com.cysanix.bridge.core.data.models.BridgeApiPollAnswer
import com.cysanix.bridge.core.domain.models.Article
import com.cysanix.bridge.core.domain.models.BridgeCampaign
import com.cysanix.bridge.core.domain.models.BridgeCategory
import com.cysanix.bridge.core.domain.models.BridgeFormTheme
import com.cysanix.bridge.core.domain.models.BridgeLiveBlogTheme
import com.cysanix.bridge.core.domain.models.BridgePollTheme
import com.cysanix.bridge.core.domain.models.BridgePollType
import com.cysanix.bridge.core.domain.models.BridgeThemeFont
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.core.domain.models.LinkedIdsParam
import com.cysanix.bridge.core.domain.models.Sponsor
import com.cysanix.fonts.core.FontHelper
import datasource.BridgeDataSource
import events.toEventPayload
import kotlinx.coroutines.withContext
import mappers.ArticleMapper.toArticle
import mappers.ContentBlockMapper.toContentBlock
import com.cysanix.bridge.core.data.getArticlesFromRelatedContentBlock as relatedContentArticles

/**
 * The CMS service and font helper are internal so that module-level helpers handed this
 * repository, such as the block-processing and font-loading bodies, can reach them.
 */
class BridgeRepository internal constructor(
    private val coroutineDispatchers: CoroutineDispatchers,
    internal val bridgeCmsService: BridgeCmsService,
    private val bridgeCampaignService: BridgeCampaignService,
    private val bridgePollService: BridgePollService,
    private val bridgeFormService: BridgeFormService,
    private val bridgeLiveBlogService: BridgeLiveBlogService,
    private val sendSingleEventUseCase: SendSingleEventUseCase,
    private val sendBatchEventsUseCase: SendBatchEventsUseCase,
    internal val fontHelper: FontHelper
) : BridgeDataSource {
    /**
     * Header names and values used when article-by-id and article-by-slug requests build their
     * header map.
     */
    companion object {
        const val AUTH_HEADER = "Authorization"
        const val CACHE_HEADER = "Cache-control"
        const val NO_CACHE_VALUE = "no-cache"
    }

    suspend fun getCategories(
        clientId: String,
        tags: List<String>,
        includeChildCategories: Boolean
    ): List<BridgeCategory> = withContext(coroutineDispatchers.io()) {
        // Only the data field of the response envelope is returned to the caller.
        bridgeCmsService.getCategories(clientId, tags, includeChildCategories).data
    }

    override suspend fun getCmsArticles(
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
    ): List<Article> = withContext(coroutineDispatchers.io()) {
        // A null token gives a null header, so the request is sent without a bearer value rather
        // than failing.
        val authHeader = authToken?.toBearerTokenHeaderValue()
        // Both linked-id values come from the same param, so they are either both null or both
        // taken from one LinkedIdsParam.
        val propertyIds = linkedIds?.contentLinkedIdString
        val propertyIdsOperator = linkedIds?.operator
        val response = bridgeCmsService.getArticles(
            authHeader, clientId, page, size, sort, language, singlePage,
            tags, excludedTags, categoryId, propertyIds, propertyIdsOperator, articleId
        )

        // Mapping moves off the IO dispatcher once the response has arrived, because it is CPU
        // work and not network work.
        withContext(coroutineDispatchers.default()) {
            mapCmsArticles(response)
        }
    }

    /**
     * Runs on the default dispatcher and switches to IO only for the fetch itself, the reverse of
     * the list methods.
     */
    override suspend fun getCmsArticle(
        clientId: String,
        articleId: String,
        authToken: String?,
        language: String,
        summary: Boolean,
        isServiceCacheEnabled: Boolean
    ): Article = withContext(coroutineDispatchers.default()) {
        // Built as a mutable map so the optional headers can be added, then copied into the
        // read-only headersMap before the fetch.
        val headers = mutableMapOf<String, String>()

        authToken?.let {
            headers[AUTH_HEADER] = authToken.toBearerTokenHeaderValue()
        }

        // Without the service cache the request bypasses the cache
        if (!isServiceCacheEnabled) {
            headers[CACHE_HEADER] = NO_CACHE_VALUE
        }

        val headersMap = headers.toMap()

        // The request itself is the only step here that runs on the IO dispatcher.
        val response = withContext(coroutineDispatchers.io()) {
            fetchCmsArticle(headersMap, articleId, clientId)
        }

        val article = response.data.article.toArticle()

        // Summary mode returns the mapped blocks as they are and skips block processing, which may
        // involve extra network calls. Full mode passes the article's own id as currentArticleId.
        if (summary) {
            article
        } else {
            val processedBlocks = processSpecialContentBlocks(article.blocks, clientId, authToken, language, article.articleId)
            article.copy(blocks = processedBlocks)
        }
    }

    /**
     * Delegates to the aliased top-level function on the IO dispatcher. Note that the alias takes
     * authToken before clientId, the reverse of this method's parameter order.
     */
    internal suspend fun getArticlesFromRelatedContentBlock(
        block: ContentBlock.RelatedContentBlock,
        clientId: String,
        authToken: String?,
        language: String,
        currentArticleId: String?
    ): List<Article> = withContext(coroutineDispatchers.io()) {
        relatedContentArticles(
            block,
            authToken,
            clientId,
            language,
            currentArticleId
        )
    }

    /**
     * Font loading is delegated to loadFontsBody on the default dispatcher, with this repository
     * passed as the receiver's context.
     */
    private suspend fun loadFonts(fonts: List<BridgeThemeFont>) = withContext(coroutineDispatchers.default()) {
        fonts.loadFontsBody(this@BridgeRepository)
    }

    /**
     * Collects each theme's non-null fonts into one flat list. A theme with no fonts adds nothing,
     * and duplicate fonts across themes are not removed here.
     */
    internal suspend fun List<BridgeFormTheme>.loadFormThemeFonts() {
        loadFonts(map { listOfNotNull(it.buttonFont, it.captionFont, it.titleFont) }.flatten())
    }

    /**
     * Same flattening as for form themes, but only title and body fonts are gathered.
     */
    internal suspend fun List<BridgeLiveBlogTheme>.loadLiveBlogThemeFonts() {
        loadFonts(map { listOfNotNull(it.titleFont, it.bodyFont) }.flatten())
    }

    /**
     * Poll themes contribute four possible fonts each, so two themes with all fonts set yield a
     * list of eight.
     */
    internal suspend fun List<BridgePollTheme>.loadPollThemeFonts() {
        loadFonts(map { listOfNotNull(it.buttonFont, it.captionFont, it.titleFont, it.optionFont) }.flatten())
    }

    /**
     * The processing body can call back into this repository, which is why the repository instance
     * is passed along with the request context.
     */
    private suspend fun processSpecialContentBlocks(
        blocks: List<ContentBlock>,
        clientId: String,
        authToken: String?,
        language: String,
        currentArticleId: String? = null
    ): List<ContentBlock> = withContext(coroutineDispatchers.default()) {
        blocks.processSpecialContentBlocksBody(this@BridgeRepository, clientId, authToken, language, currentArticleId)
    }

    /**
     * Same header, fetch and summary logic as getCmsArticle, but the article is looked up by slug
     * instead of id.
     */
    suspend fun getCmsArticleBySlug(
        clientId: String,
        slug: String,
        authToken: String?,
        language: String,
        summary: Boolean,
        isServiceCacheEnabled: Boolean
    ): Article = withContext(coroutineDispatchers.default()) {
        val headers = mutableMapOf<String, String>()

        authToken?.let {
            headers[AUTH_HEADER] = authToken.toBearerTokenHeaderValue()
        }

        // Without the service cache the request bypasses the cache
        if (!isServiceCacheEnabled) {
            headers[CACHE_HEADER] = NO_CACHE_VALUE
        }

        val headersMap = headers.toMap()

        val response = withContext(coroutineDispatchers.io()) {
            fetchCmsArticleBySlug(headersMap, slug, clientId)
        }

        val article = response.data.article.toArticle()

        if (summary) {
            article
        } else {
            val processedBlocks = processSpecialContentBlocks(article.blocks, clientId, authToken, language, article.articleId)
            article.copy(blocks = processedBlocks)
        }
    }

    /**
     * Page and size are nullable and are passed through unchanged, leaving paging defaults to the
     * service.
     */
    suspend fun getCmsArticlesFromFeed(
        authToken: String?,
        feedId: String,
        page: Int?,
        size: Int?,
    ): List<Article> = withContext(coroutineDispatchers.io()) {
        val authHeader = authToken?.toBearerTokenHeaderValue()

        val response =
            bridgeCmsService.getFeedArticles(
                authHeader,
                feedId,
                page,
                size
            )

        withContext(coroutineDispatchers.default()) {
            articlesFromFeed(response)
        }
    }

    suspend fun getCmsArticlesGroupedByCategory(
        clientId: String,
        categoryIds: Array<String>,
        groupSize: Int
    ): Map<String, List<Article>> = withContext(coroutineDispatchers.io()) {
        // The ids are sent as one comma-separated value, so ["a","b"] becomes "a,b".
        val categoryIdsString = categoryIds.joinToString(",")

        val grouped =
            bridgeCmsService.getArticlesGrouped(
                clientId,
                categoryIdsString,
                groupSize
            )

        withContext(coroutineDispatchers.default()) {
            articlesGroupedByCategory(grouped)
        }
    }

    /**
     * Passes the campaign-specific linked-id string together with the shared operator.
     */
    override suspend fun getPCBCampaigns(
        clientId: String,
        tags: String?,
        categoryIds: String?,
        linkedIds: LinkedIdsParam?,
        sort: String?,
        authToken: String?,
        language: String
    ): List<BridgeCampaign> = withContext(coroutineDispatchers.io()) {
        val authHeader = authToken?.toBearerTokenHeaderValue()

        val response =
            bridgeCampaignService.executeCampaigns(
                language,
                authHeader,
                clientId,
                tags,
                categoryIds,
                linkedIds?.campaignsLinkedIdString,
                linkedIds?.operator,
                sort,
            )

        // The campaigns are kept before analytics runs, so the list is returned whether or not
        // sending the events succeeds.
        val campaigns = response.data

        // Analytics errors are ignored
        runCatching {
            // One batch event is sent, containing one payload for each campaign returned.
            sendBatchEventsUseCase(campaigns.map { it.toEventPayload() })
        }

        campaigns
    }

    /**
     * Fetches a single campaign, reports one analytics event for it and converts it to a content
     * block.
     */
    override suspend fun getPCB(
        clientId: String,
        campaignId: String,
        authToken: String?,
        language: String
    ): ContentBlock =
        withContext(coroutineDispatchers.io()) {
            val response =
                bridgeCampaignService.executeCampaign(
                    language,
                    authToken?.toBearerTokenHeaderValue(),
                    clientId,
                    campaignId
                )

            val campaign = response.data
            // Analytics errors are ignored
            runCatching {
                sendSingleEventUseCase(campaign.toEventPayload())
            }

            // When toContentBlock returns null the input list is empty, and first() throws
            // NoSuchElementException if the processed result is empty.
            processSpecialContentBlocks(
                listOfNotNull(campaign.toContentBlock(clientId)),
                clientId,
                authToken,
                language,
                null
            ).first()
        }

    override suspend fun getPollBlock(pollId: String, authToken: String?): ContentBlock.PollBlock =
        withContext(coroutineDispatchers.io()) {
            val response = bridgePollService.getPoll(
                authToken?.toBearerTokenHeaderValue(),
                pollId
            )

            withContext(coroutineDispatchers.default()) {
                // Poll parsing and any theme font loading happen on the default dispatcher after
                // the fetch.
                pollBlockLoader(response)
            }
        }

    /**
     * The vote is sent first. Failures of that call propagate, and the post-vote message is only
     * resolved afterwards.
     */
    override suspend fun voteOnPoll(
        clientId: String,
        authToken: String,
        pollId: String,
        option: ContentBlock.PollBlock.PollOption,
        handleCache: Boolean
    ): ContentBlock.PollBlock.PollOption = withContext(coroutineDispatchers.io()) {
        var postVoteMessage: ContentBlock.PollBlock.PollMessage?

        bridgePollService.voteOnPoll(
            authToken.toBearerTokenHeaderValue(),
            pollId,
            BridgeApiPollAnswer(option.id)
        )

        // With no post-vote message the option is returned with a null message. Only a form
        // message needs an extra fetch.
        if (option.postVoteMessage == null) {
            postVoteMessage = null
        } else {
            if (option.postVoteMessage.content is ContentBlock.FormBlock) {
                // The formId non-null assertion runs inside runCatching, so a missing id is
                // treated like a failed fetch.
                val formResult = runCatching {
                    getFormBlock(
                        clientId,
                        option.postVoteMessage.content.formId!!,
                        null
                    )
                }

                if (formResult.isFailure) {
                    // On any form failure the original option is returned as it was given, with
                    // the vote already sent but votes and hasVoted not updated.
                    return@withContext option
                }

                postVoteMessage = option.postVoteMessage.copy(content = formResult.getOrThrow())
            } else {
                postVoteMessage = option.postVoteMessage.copy(
                    content = option.postVoteMessage.content
                )
            }
        }

        // With handleCache true, the vote count is bumped locally and marked as voted, so 4 votes
        // becomes 5. With false the count is kept and hasVoted is set to false.
        option.copy(
            postVoteMessage = postVoteMessage,
            votes = if (handleCache) option.votes + 1 else option.votes,
            hasVoted = handleCache
        )
    }

    /**
     * Runs on the default dispatcher. getPCBCampaigns switches to IO and also sends the batch
     * analytics event.
     */
    suspend fun getPCBs(
        clientId: String,
        tags: String?,
        categoryIds: String?,
        linkedIds: LinkedIdsParam?,
        sort: String?,
        authToken: String?,
        language: String
    ): List<ContentBlock> = withContext(coroutineDispatchers.default()) {
        // Campaigns whose toContentBlock returns null are dropped, so the result may be shorter
        // than the campaign list.
        val blocks = getPCBCampaigns(
            clientId,
            tags,
            categoryIds,
            linkedIds,
            sort,
            authToken,
            language
        )
            .mapNotNull { it.toContentBlock(clientId) }

        processSpecialContentBlocks(blocks, clientId, authToken, language, null)
    }

    suspend fun getPolls(
        clientId: String,
        authToken: String?,
        tags: String?,
        linkedIds: LinkedIdsParam?,
        type: BridgePollType?,
        page: Int?,
        size: Int?
    ): List<ContentBlock.PollBlock> = withContext(coroutineDispatchers.io()) {
        // Only the poll-specific linked-id string is sent, and no operator is passed.
        val response = bridgePollService.getPolls(
            authHeader = authToken?.toBearerTokenHeaderValue(), clientId = clientId,
            tags = tags, linkedIds = linkedIds?.pollsLinkedIdString, type = type, page = page,
            size = size
        )

        return@withContext withContext(coroutineDispatchers.default()) {
            pollsLoader(response)
        }
    }

    suspend fun getSubCategories(
        clientId: String,
        categoryId: String
    ): BridgeCategory? = withContext(coroutineDispatchers.io()) {
        // Asks for child categories of the given parent. The data field may be null, in which case
        // null is returned.
        bridgeCmsService.getSubCategories(
            parentId = categoryId,
            clientId = clientId,
            isChild = true
        ).data
    }

    /**
     * The sponsor is handed to the loader. voteOnPoll passes null for it.
     */
    suspend fun getFormBlock(
        clientId: String,
        formId: String,
        sponsor: Sponsor?
    ): ContentBlock.FormBlock = withContext(coroutineDispatchers.io()) {
        val response = bridgeFormService.getForm(clientId, formId)

        withContext(coroutineDispatchers.default()) {
            formBlockLoader(response, sponsor)
        }
    }

    suspend fun getLiveBlogs(
        clientId: String,
        tags: String?,
        linkedIds: String?,
        title: String?,
        query: String?,
        sort: String?,
        page: Int?,
        size: Int?
    ): List<ContentBlock.LiveBlogBlock> = withContext(coroutineDispatchers.io()) {
        // The method's sort and query are sent as the service's orderBy and search, and linkedIds
        // is sent as a raw propertyIds string.
        val response =
            bridgeLiveBlogService.getLiveBlogs(
                clientId = clientId,
                orderBy = sort,
                title = title,
                search = query,
                tags = tags,
                propertyIds = linkedIds,
                size = size,
                page = page
            )

        withContext(coroutineDispatchers.default()) {
            liveBlogsLoader(response, clientId)
        }
    }

    /**
     * Fetches one live blog and builds its block with the given sponsor, which may be null.
     */
    suspend fun getLiveBlogBlock(
        clientId: String,
        liveBlogId: String,
        sponsor: Sponsor?
    ): ContentBlock.LiveBlogBlock = withContext(coroutineDispatchers.io()) {
        val response = bridgeLiveBlogService.getLiveBlog(clientId, liveBlogId)

        withContext(coroutineDispatchers.default()) {
            liveBlogBlockLoader(response, clientId, sponsor)
        }
    }
}
