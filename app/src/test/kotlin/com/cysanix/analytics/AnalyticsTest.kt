package com.cysanix.analytics

import auth.Credentials
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.analytics.core.ICAnalytics
import com.cysanix.analytics.core.domain.models.EventPayload
import com.cysanix.analytics.core.domain.models.EventType
import com.cysanix.analytics.core.domain.usecase.SendBatchEventsUseCase
import com.cysanix.analytics.core.domain.usecase.SendSingleEventUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stubs.AnalyticsCollector
import stubs.StandInServer

class AnalyticsTest {
    private lateinit var server: StandInServer
    private val dispatchers = CoroutineDispatchers()

    private fun payload(id: String) =
        EventPayload(EventType.CampaignView, "bridge", id, listOf("home-hero"), mapOf("screen" to "Home"))

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, and baseUrl passes it in directly, so no
        // Robolectric runner or R string is needed.
        server = StandInServer.start(0)
        ICAnalytics.initialize(
            clientId = "brentford", deviceId = "device-7", appVersion = "1.4.0", coroutineDispatchers = dispatchers,
            useStaging = false, baseUrl = server.baseUrl(), credentials = Credentials("bees-key"),
            authTokenHandler = { "token-1" },
        )
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun batchPostsEveryEventWithTheFieldsTheCollectorExpects() = runBlocking {
        // Both payloads are sent in one call, and the test continues only after it returns.
        SendBatchEventsUseCase(ICAnalytics.analyticsDataSource, dispatchers)(listOf(payload("c-1"), payload("c-2")))

        // The destructuring needs at least two records, and the records are expected in the order
        // the events were sent.
        val (first, second) = server.store().records(AnalyticsCollector.EVENTS).map { it.asJsonObject }
        // The authorization field is "Bearer " followed by the token returned by authTokenHandler.
        assertEquals(listOf("brentford", "Bearer token-1", "device-7", "1.4.0", "CampaignView", "c-1"),
            listOf("clientId", "authorization", "deviceId", "appVersion", "eventType", "sourceSystemId").map { first[it].asString })
        // An ISO-8601 UTC time with milliseconds, for example 2030-05-02T10:00:00.000Z.
        assertTrue(first["createdTimestamp"].asString.matches(Regex("""\d{4}-\d\d-\d\dT\d\d:\d\d:\d\d\.\d{3}Z""")))
        assertEquals("Home", first.getAsJsonObject("metadata")["screen"].asString)
        assertEquals("c-2", second["sourceSystemId"].asString)
        // Every event is given its own eventId.
        assertNotEquals(first["eventId"], second["eventId"])
    }

    @Test
    fun singleEventIsPostedAlone() = runBlocking {
        SendSingleEventUseCase(ICAnalytics.analyticsDataSource, dispatchers)(payload("c-9"))

        val events = server.store().records(AnalyticsCollector.EVENTS).map { it.asJsonObject }
        // A single-event call must produce exactly one record.
        assertEquals(listOf("c-9"), events.map { it["sourceSystemId"].asString })
        // campaignCodes is sent as a JSON array, here with one entry.
        assertEquals("home-hero", events.single()["campaignCodes"].asJsonArray.single().asString)
    }
}
