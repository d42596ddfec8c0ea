/*
 * Sends tracking events through SnowplowTrackingEventHandler to the SnowplowCollector path of a
 * StandInServer, then inspects what the server stored. Because events are posted from another
 * thread, awaitRecords polls the server's store until enough records arrive. The handler gets its
 * auth token from jwt(), and TrackerState holds the app config, which shows up in the events. Each
 * stored event is read through its unstructured payload (ue_pr), that payload's schema, and its
 * context entities (co). One test goes the full path through Tracker2, its bus and a
 * lifecycle-driven ScreenTrackingHelper; the other calls the handler directly for four event
 * kinds.
 */
package com.cysanix.tracker2

import android.util.Base64
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.tracker2.models.TrackerConfig
import com.cysanix.tracker2.models.TrackingEvent
import com.cysanix.tracker2.snowplow.SnowplowTrackingEventHandler
import com.cysanix.tracker2.views.ScreenTrackingHelper
import com.google.gson.JsonObject
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.SnowplowCollector
import stubs.StandInServer
import tracker2.Tracker2
import trackerstate.TrackerState

/** Posted events, waiting for the emitter thread; each with its event data and entity schemas. */
fun StandInServer.awaitRecords(kind: String, count: Int): List<JsonObject> {
    // Checks up to 100 times, 50 ms apart (about 5 s in all), and returns as soon as at least
    // count records of that kind exist; if more are stored, all of them are returned.
    repeat(100) {
        val records = store().records(kind)
        if (records.size >= count) return records.map { it.asJsonObject }
        Thread.sleep(50)
    }
    // The message lists the records that did arrive, to show why the count fell short.
    throw AssertionError("expected $count $kind records, got ${store().records(kind)}")
}

@RunWith(RobolectricTestRunner::class)
class SnowplowTrackingTest {
    private lateinit var server: StandInServer
    private lateinit var handler: SnowplowTrackingEventHandler
    /**
     * Main is Unconfined, so work dispatched to main runs at once on the calling thread.
     */
    private val dispatchers = object : CoroutineDispatchers() {
        override val main: CoroutineDispatcher = Dispatchers.Unconfined
    }

    /**
     * The header and claims are each Base64url-encoded without padding or line breaks, as JWT
     * parts are, and joined by dots; the third part is the literal text sig, and the header names
     * alg none.
     */
    private fun jwt(claims: String) = listOf("""{"alg":"none"}""", claims).joinToString(".") {
        Base64.encodeToString(it.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    } + ".sig"

    @Before
    fun setUp() {
        // Port 0 asks for any free port, and baseUrl() gives the port actually in use.
        server = StandInServer.start(0)
        // These values reach the events; the last one, device-7, is checked below as the event's
        // uid.
        TrackerState.setConfig(TrackerConfig("1.4.0", 140, "com.cysanix.football.brentford", "release", "device-7"))
        // The token supplier's claims hold user_id 12 and one authority, and these come back below
        // in the auth context entity.
        handler = SnowplowTrackingEventHandler(
            authTokenHandler = { jwt("""{"user_id":12,"first_name":"Ivan","email":"ivan@bees.example","authorities":["ROLE_USER_*"]}""") },
            dispatchers = dispatchers,
            applicationContext = ApplicationProvider.getApplicationContext(),
            useSpm = false,
            trackingUrl = server.baseUrl() + SnowplowCollector.PATH,
        )
    }

    @After
    fun tearDown() = server.stop()

    /**
     * ue_pr wraps a self-describing event: its data holds a schema and a nested data object, so
     * the event's own fields sit two levels down.
     */
    private fun JsonObject.data() = getAsJsonObject("ue_pr").getAsJsonObject("data").getAsJsonObject("data")

    private fun JsonObject.schema() = getAsJsonObject("ue_pr").getAsJsonObject("data").get("schema").asString

    @Test
    fun screenViewGoesThroughTheBusToTheCollectorWithItsDuration() {
        // Only this test configures Tracker2; the bus uses the same Unconfined-main dispatchers,
        // and the scope runs on Dispatchers.Default.
        Tracker2.configure(TrackingEventBus(dispatchers), handler, CoroutineScope(Dispatchers.Default))
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        // Kept alive only through the lifecycle's observers; the resume, 60 ms sleep and return to
        // STARTED below produce one timed screen view.
        ScreenTrackingHelper(owner.lifecycle, TrackingEvent.Screen.Data("Match - Lineups", "2367544"))
        owner.lifecycle.currentState = Lifecycle.State.RESUMED
        Thread.sleep(60)
        owner.lifecycle.currentState = Lifecycle.State.STARTED

        // single() also fails if more than one event was stored by the time the count was reached.
        val event = server.awaitRecords(SnowplowCollector.EVENTS, 1).single()
        assertEquals("iglu:com.cysanix/app_view_timings_context/jsonschema/4-0-0", event.schema())
        assertEquals("Match - Lineups", event.data()["name"].asString)
        assertEquals("2367544", event.data()["contentId"].asString)
        assertTrue(event.data()["duration"].asLong >= 60)
        assertEquals("device-7", event["uid"].asString)
        // co holds the context entities; the auth entity is picked by schema name, and an
        // app_context entity must also be present.
        val entities = event.getAsJsonObject("co").getAsJsonArray("data").map { it.asJsonObject }
        val auth = entities.single { it["schema"].asString.contains("fanscore_auth_context") }.getAsJsonObject("data")
        // The numeric user_id 12 comes back as the string 12, and the one-item authorities list
        // comes back as a single roles string.
        assertEquals("12", auth["userId"].asString)
        assertEquals("ROLE_USER_*", auth["roles"].asString)
        assertTrue(entities.any { it["schema"].asString.contains("app_context") })
    }

    @Test
    fun eachOtherKindIsSentAsOneEvent() {
        // A start of 15:00 at +01:00 is expected below as 14:00 with no offset, that is, converted
        // to UTC.
        val start = ZonedDateTime.parse("2026-12-14T15:00:00+01:00")
        // Events go straight to the handler, skipping Tracker2 and its bus; the destructuring
        // below relies on the records being stored in call order.
        handler.track(TrackingEvent.Structured("Settings", "button_pressed", "", "push_access", 1.0))
        handler.track(TrackingEvent.WebLink("News", "https://shop.bees.example", contentDescription = "Shop"))
        handler.track(TrackingEvent.AudioVisual("stream", "e-1", "Bees v Spurs", TrackingEvent.AudioVisual.ContentType.LiveAudio,
            start, start.plusMinutes(5), 300, 0, 300))
        handler.track(TrackingEvent.PushNotification("n-9", "Goal!", "Bees 1-0", null))

        val (structured, webLink, av, push) = server.awaitRecords(SnowplowCollector.EVENTS, 4)
        // The structured event is a plain se event; its fourth argument, push_access, lands in
        // se_pr, and the value 1.0 is sent as text.
        assertEquals(listOf("se", "Settings", "push_access", "1.0"), listOf("e", "se_ca", "se_pr", "se_va").map { structured[it].asString })
        assertEquals("https://shop.bees.example", webLink.data()["url"].asString)
        // ContentType.LiveAudio is written as the label Live Audio.
        assertEquals("Live Audio", av.data()["content_type"].asString)
        assertEquals("2026-12-14T14:00:00", av.data()["start_timestamp"].asString)
        assertEquals("iglu:com.cysanix/push_notification_event_context/jsonschema/2-0-0", push.schema())
        assertEquals(listOf("n-9", "Goal!"), listOf("notificationId", "title").map { push.data()[it].asString })
    }
}
