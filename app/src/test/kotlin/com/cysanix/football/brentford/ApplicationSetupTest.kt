/*
 * Checks two things that the Application starts. First, a screen view tracked on the legacy
 * Tracker reaches the Snowplow collector with the app's contexts. Second, the device work queued
 * at start registers the device with the push-tags server. Both tests read what the server
 * recorded, waiting with await while running the main looper, because the work passes through the
 * main thread and background dispatchers.
 */
package com.cysanix.football.brentford

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.cysanix.notification.tags.core.DeviceWorker
import com.cysanix.notification.workerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.cysanix.tracker.core.Tracker
import com.cysanix.tracker.core.models.BroadcastScreenView
import com.cysanix.tracker.core.models.Screen
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.PushTags
import stubs.SnowplowCollector
import stubs.StandInServer

/** What the Application sets up at start reaches the stand-in servers its settings name. */
@RunWith(RobolectricTestRunner::class)
class ApplicationSetupTest {
    /**
     * One server serves the whole class on its default port. It is started once before the tests
     * and stopped after the last one.
     */
    companion object {
        private lateinit var server: StandInServer

        @BeforeClass @JvmStatic
        fun start() { server = StandInServer.start(StandInServer.DEFAULT_PORT) }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }

    /**
     * Polls find for up to 15 seconds, idling the main looper and sleeping 50 ms between tries. On
     * timeout it fails and lists every request the server recorded.
     */
    private fun <T> await(what: String, find: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            find()?.let { return it }
            check(System.currentTimeMillis() < end) { "no $what; requests: ${server.store().requests()}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun aScreenViewOnTheLegacyTrackerReachesTheCollectorWithTheAppsContexts() {
        shadowOf(Looper.getMainLooper()).idle() // the handler registers its contexts on the main thread
        // Spins until the broadcaster's subject has an observer, so the screen view tracked below
        // has a subscriber to reach.
        while (!Tracker.trackingBroadcaster.subject.hasObservers()) Thread.sleep(10) // the bridge subscribes on its dispatcher
        // As opta's screens track: the legacy tracker, the interop bridge, tracker2, the Snowplow handler.
        Tracker.instance.track(BroadcastScreenView(Screen("Match - Lineups", "2367544"), 1500))
        val event = await("screen view") {
            // Picks the event by the screen name nested under ue_pr.data.data, because the
            // collector may also hold other events.
            server.store().records(SnowplowCollector.EVENTS).map { it.asJsonObject }.firstOrNull {
                it.getAsJsonObject("ue_pr").getAsJsonObject("data").getAsJsonObject("data")["name"]?.asString == "Match - Lineups"
            }
        }
        assertEquals(1500, event.getAsJsonObject("ue_pr").getAsJsonObject("data").getAsJsonObject("data")["duration"].asInt)
        assertEquals("com.cysanix.football.brentford", event["aid"].asString)
        val contexts = event.getAsJsonObject("co").getAsJsonArray("data").map { it.asJsonObject }
        // single() requires exactly one context of each schema in the event.
        val app = contexts.single { it["schema"].asString.contains("app_context") }.getAsJsonObject("data")
        assertEquals("2.6.1", app["versionName"].asString)
        // the user of the FanScore token the Application's handler gives, decoded
        val auth = contexts.single { it["schema"].asString.contains("fanscore_auth_context") }.getAsJsonObject("data")
        assertTrue(auth.toString(), auth["roles"].asString.startsWith("ROLE_"))
    }

    @Test
    fun theDeviceWorkEnqueuedAtStartReachesTheTagsServer() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val work = WorkManager.getInstance(app) as WorkManagerImpl
        // last() takes the most recent work tagged with the DeviceWorker class name.
        val id = work.getWorkInfosByTag(DeviceWorker::class.java.name).get().last().id
        // WorkManager leaves it enqueued under Robolectric (its network constraint): it is run directly.
        val input = runBlocking(Dispatchers.IO) { work.workDatabase.workSpecDao().getWorkSpec(id.toString())!!.input }
        // Running the worker with its stored input must succeed and leave a device record for
        // android.
        assertEquals(ListenableWorker.Result.success(), runBlocking { DeviceWorker(app, workerParameters(input)).doWork() })
        assertEquals("android", server.store().records(PushTags.DEVICE).last().asJsonObject["platform"].asString)
        // a forced sync at start: the server's tags are read back
        assertTrue(server.store().requests().any { it.startsWith("GET /push-tags/v1/brentford/user-devices/") && it.endsWith("/tags") })
    }
}
