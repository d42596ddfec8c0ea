/*
 * Calls the bridge repository and its use cases against the data BridgeStandIn serves. It checks
 * both the returned models and what the server recorded: votes, request headers and analytics
 * events. Reading server first, in the field initialisers, sets up ICBridge so that
 * bridgeRepository is ready. The recorded lists are read with last() to get the record that the
 * call just made.
 */
package com.cysanix.bridge

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.bridge.BridgeStandIn.CLIENT
import com.cysanix.bridge.BridgeStandIn.TOKEN
import com.cysanix.bridge.core.ICBridge
import com.cysanix.bridge.core.data.BridgeRepository
import com.cysanix.bridge.core.domain.models.BridgeLinkedIdsOperator
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.core.domain.models.buildLinkedIdsParam
import com.cysanix.bridge.core.usecase.LoadArticlesByLinkedIdsUseCase
import com.cysanix.bridge.core.usecase.LoadBridgeArticleByIdUseCase
import com.cysanix.bridge.core.usecase.LoadPcbsByCategoriesUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.AnalyticsCollector
import stubs.Bridge

class BridgeRepositoryTest {
    private val server = BridgeStandIn.server
    private val repository = ICBridge.bridgeRepository

    @Test
    fun articleByIdComesWithItsBlocksInOrderAndSpecialBlocksFilled() = runBlocking {
        // The use case passes the client id and the article id each in its own place.
        val article = LoadBridgeArticleByIdUseCase(repository, CoroutineDispatchers()).loadArticle(CLIENT, "art-1001")
        // Block order follows the article as served. Index 4 is the poll and index 5 is the
        // related content, and the casts below rely on those positions.
        assertEquals(
            listOf("HeroBlock", "TextBlock", "ImageBlock", "QuoteBlock", "PollBlock", "RelatedContentBlock"),
            article.blocks.map { it::class.simpleName },
        )
        val poll = article.blocks[4] as ContentBlock.PollBlock
        // The poll block comes back with its option labels, and the related block comes back with
        // its articles.
        assertEquals(listOf("Bryan Mbeumo", "Yoane Wissa", "Christian Norgaard"), poll.options?.map { it.label })
        val related = article.blocks[5] as ContentBlock.RelatedContentBlock
        assertEquals(listOf("art-1002", "art-1003"), related.relatedArticles?.map { it.articleId })
    }

    @Test
    fun linkedIdsQueryOfAPlayerNarrowedByArticleIds() = runBlocking {
        val param = buildLinkedIdsParam {
            withOperator(BridgeLinkedIdsOperator.OR)
            addSourceSystem("OPTA_FOOTBALL_PLAYER") { addId("p9409") }
        }
        val useCase = LoadArticlesByLinkedIdsUseCase(repository, CoroutineDispatchers())
        // An OR query on the one player id matches art-1001 and art-1003. Adding ids then keeps
        // only the listed article.
        assertEquals(listOf("art-1001", "art-1003"), useCase.loadArticles(CLIENT, param).map { it.articleId })
        // The ids go out as articleId, not as excludedTags.
        assertEquals(listOf("art-1003"), useCase.loadArticles(CLIENT, param, ids = listOf("art-1003")).map { it.articleId })
    }

    @Test
    fun voteIsPostedAndTheResultsComeBackCounted() = runBlocking {
        val poll = repository.getPollBlock("poll-academy-goal", TOKEN)
        val option = poll.options!!.first { it.id == "opt-trevitt" }
        // The vote call's result already carries the count, 39, and has hasVoted set.
        val voted = repository.voteOnPoll(CLIENT, TOKEN, poll.pollId, option, true)
        assertEquals(39, voted.votes)
        assertTrue(voted.hasVoted)

        // A fresh read shows that the vote was kept: the option is selected with 39 votes, and the
        // poll total is 91.
        val reloaded = repository.getPollBlock("poll-academy-goal", TOKEN)
        val counted = reloaded.options!!.first { it.id == "opt-trevitt" }
        assertEquals(39, counted.votes)
        assertTrue(counted.selected)
        assertEquals(91, reloaded.votes)
        assertEquals("opt-trevitt", server.store().records(Bridge.VOTES).last().asJsonObject["answerId"].asString)
    }

    @Test
    fun promoBlocksAreMatchedToCategories() = runBlocking {
        val pcbs = LoadPcbsByCategoriesUseCase(repository, CoroutineDispatchers())
            .loadPcbsByCategories(CLIENT, listOf("cat-news", "cat-academy"))
        // The result maps each requested category id to its promo block, and the block type
        // differs per category: an image block for news and a poll block for academy.
        assertEquals("Tickets on sale: Brentford v Spurs", (pcbs["cat-news"] as ContentBlock.ImageBlock).title)
        assertEquals("poll-academy-goal", (pcbs["cat-academy"] as ContentBlock.PollBlock).pollId)
        // Each campaign shown is counted as a campaign view by analytics.
        val views = server.store().records(AnalyticsCollector.EVENTS).map { it.asJsonObject["sourceSystemId"].asString }
        // The check uses containsAll rather than equality, because the analytics records may also
        // hold other events.
        assertTrue(views.containsAll(listOf("camp-tickets", "camp-academy-poll")))
    }

    @Test
    fun headersCarryOneBearerPrefixAndNoCacheOnlyWithoutTheServiceCache() = runBlocking {
        (repository as BridgeRepository).getPCBs(CLIENT, null, "cat-news", null, null, TOKEN, "en")
        // The bare TOKEN goes in, and the recorded header holds it with a single Bearer prefix.
        assertEquals("Bearer $TOKEN", server.store().records(Bridge.HEADERS).last().asJsonObject["authorization"].asString)

        repository.getCmsArticle(CLIENT, "art-1005", TOKEN, "en", true, isServiceCacheEnabled = true)
        // With the service cache enabled, no cache-control value is sent, and it is recorded as
        // JSON null. With the cache disabled, the header is no-cache.
        assertTrue(server.store().records(Bridge.HEADERS).last().asJsonObject["cacheControl"].isJsonNull)
        repository.getCmsArticle(CLIENT, "art-1005", TOKEN, "en", true, isServiceCacheEnabled = false)
        assertEquals("no-cache", server.store().records(Bridge.HEADERS).last().asJsonObject["cacheControl"].asString)
    }
}
