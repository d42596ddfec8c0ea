/*
 * Retrofit turns each annotated suspend method into an HTTP call. @Path values fill the URL
 * template, @Query values become query parameters and @Header values become headers, and a null
 * query or header value is left out of the request. A List-typed @Query repeats its name once per
 * element, while a String one goes as the single text the caller built. Every call except
 * voteOnPoll returns its decoded body wrapped in NetworkResponse.
 */
package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.data.models.BridgeApiCampaign
import com.cysanix.bridge.core.data.models.BridgeApiCategory
import com.cysanix.bridge.core.data.models.BridgeApiCmsArticleResponse
import com.cysanix.bridge.core.data.models.BridgeApiCmsArticlesGroupedResponse
import com.cysanix.bridge.core.data.models.BridgeApiCmsArticlesResponse
import com.cysanix.bridge.core.data.models.BridgeApiForm
import com.cysanix.bridge.core.data.models.BridgeApiLiveBlog
import com.cysanix.bridge.core.data.models.BridgeApiPoll
import com.cysanix.bridge.core.data.models.BridgeApiPollAnswer
import com.cysanix.bridge.core.domain.models.BridgeLinkedIdsOperator
import com.cysanix.bridge.core.domain.models.BridgePollType
import com.cysanix.network2.core.models.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

// The five Bridge services, as BridgeRepository calls them.

internal interface BridgeCmsService {
    /**
     * A paged article search: page and size are always sent, and every other filter is sent only
     * when non-null. tags repeats once per tag, while excludedTags goes as one value.
     */
    @GET("v2/content/{clientId}/articles")
    suspend fun getArticles(
        @Header("Authorization") authHeader: String?,
        @Path("clientId") clientId: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sort") sort: String?,
        @Query("language") language: String?,
        @Query("singlePage") singlePage: Boolean?,
        @Query("tags") tags: List<String>?,
        @Query("excludedTags") excludedTags: String?,
        @Query("categoryId") categoryId: String?,
        @Query("propertyIds") propertyIds: String?,
        @Query("propertyIdsOperator") propertyIdsOperator: BridgeLinkedIdsOperator?,
        @Query("articleId") articleId: String?,
    ): NetworkResponse<BridgeApiCmsArticlesResponse>

    /**
     * Headers arrive as a whole map, so the caller chooses every header and none is fixed here.
     */
    @GET("v2/content/{clientId}/articles/{articleId}")
    suspend fun getArticle(
        @HeaderMap headers: Map<String, String>,
        @Path("articleId") articleId: String,
        @Path("clientId") clientId: String,
    ): NetworkResponse<BridgeApiCmsArticleResponse>

    /**
     * Like getArticle, but keyed by slug, which is placed in the path.
     */
    @GET("v2/content/{clientId}/articles/slug/{slug}")
    suspend fun getArticleBySlug(
        @HeaderMap headers: Map<String, String>,
        @Path("slug") slug: String,
        @Path("clientId") clientId: String,
    ): NetworkResponse<BridgeApiCmsArticleResponse>

    /**
     * Feed articles need no clientId, and page and size are optional.
     */
    @GET("v2/content/feeds/{feedId}/articles")
    suspend fun getFeedArticles(
        @Header("Authorization") authHeader: String?,
        @Path("feedId") feedId: String,
        @Query("page") page: Int?,
        @Query("size") size: Int?,
    ): NetworkResponse<BridgeApiCmsArticlesResponse>

    /**
     * Sends no auth header, and both query values are required.
     */
    @GET("v2/content/{clientId}/articles/grouped")
    suspend fun getArticlesGrouped(
        @Path("clientId") clientId: String,
        @Query("categoryIds") categoryIds: String,
        @Query("groupSize") groupSize: Int,
    ): NetworkResponse<BridgeApiCmsArticlesGroupedResponse>

    /**
     * tags repeats once per element, and includeChildCategories is always sent.
     */
    @GET("v2/content/{clientId}/categories")
    suspend fun getCategories(
        @Path("clientId") clientId: String,
        @Query("tags") tags: List<String>,
        @Query("includeChildCategories") includeChildCategories: Boolean,
    ): NetworkResponse<List<BridgeApiCategory>>

    /**
     * isChild is always sent, and the body may decode to null.
     */
    @GET("v2/content/{clientId}/categories/{parentId}")
    suspend fun getSubCategories(
        @Path("parentId") parentId: String,
        @Path("clientId") clientId: String,
        @Query("isChild") isChild: Boolean,
    ): NetworkResponse<BridgeApiCategory?>
}

internal interface BridgeCampaignService {
    /**
     * language is a required Accept-Language header; tags, ids, operator and sort are each left
     * out when null.
     */
    @GET("v1/{clientId}/campaigns/execute")
    suspend fun executeCampaigns(
        @Header("Accept-Language") language: String,
        @Header("Authorization") authHeader: String?,
        @Path("clientId") clientId: String,
        @Query("tags") tags: String?,
        @Query("categoryIds") categoryIds: String?,
        @Query("linkedIds") linkedIds: String?,
        @Query("operator") operator: BridgeLinkedIdsOperator?,
        @Query("sort") sort: String?,
    ): NetworkResponse<List<BridgeApiCampaign>>

    /**
     * Fetches one campaign by id, with the same language and auth headers.
     */
    @GET("v1/{clientId}/campaigns/{campaignId}/execute")
    suspend fun executeCampaign(
        @Header("Accept-Language") language: String,
        @Header("Authorization") authHeader: String?,
        @Path("clientId") clientId: String,
        @Path("campaignId") campaignId: String,
    ): NetworkResponse<BridgeApiCampaign>
}

internal interface BridgePollService {
    /**
     * Fetches a poll by id; a null auth value is not sent.
     */
    @GET("v1/polls/{pollId}")
    suspend fun getPoll(
        @Header("Authorization") authHeader: String?,
        @Path("pollId") pollId: String,
    ): NetworkResponse<BridgeApiPoll>

    /**
     * clientId goes in the query here rather than the path, and type filters by BridgePollType.
     */
    @GET("v1/polls")
    suspend fun getPolls(
        @Header("Authorization") authHeader: String?,
        @Query("clientId") clientId: String,
        @Query("tags") tags: String?,
        @Query("linkedIds") linkedIds: String?,
        @Query("type") type: BridgePollType?,
        @Query("page") page: Int?,
        @Query("size") size: Int?,
    ): NetworkResponse<List<BridgeApiPoll>>

    /**
     * The only call whose auth header is required and that sends a body, which the configured
     * converter writes from answer; it returns no value.
     */
    @POST("v1/polls/{pollId}/vote")
    suspend fun voteOnPoll(
        @Header("Authorization") authHeader: String,
        @Path("pollId") pollId: String,
        @Body answer: BridgeApiPollAnswer,
    )
}

internal interface BridgeFormService {
    /**
     * Forms and live blogs are fetched without any auth header.
     */
    @GET("v1/{clientId}/forms/{formId}")
    suspend fun getForm(
        @Path("clientId") clientId: String,
        @Path("formId") formId: String,
    ): NetworkResponse<BridgeApiForm>
}

internal interface BridgeLiveBlogService {
    /**
     * Every filter is optional; tags and propertyIds go as single strings.
     */
    @GET("v1/{clientId}/live-blogs")
    suspend fun getLiveBlogs(
        @Path("clientId") clientId: String,
        @Query("orderBy") orderBy: String?,
        @Query("title") title: String?,
        @Query("search") search: String?,
        @Query("tags") tags: String?,
        @Query("propertyIds") propertyIds: String?,
        @Query("size") size: Int?,
        @Query("page") page: Int?,
    ): NetworkResponse<List<BridgeApiLiveBlog>>

    /**
     * Fetches one live blog by id.
     */
    @GET("v1/{clientId}/live-blogs/{liveBlogId}")
    suspend fun getLiveBlog(
        @Path("clientId") clientId: String,
        @Path("liveBlogId") liveBlogId: String,
    ): NetworkResponse<BridgeApiLiveBlog>
}
