/*
 * Checks the notification tags module end to end. DeviceWorker is run directly through
 * workerParameters to register the device and sync tags, and the test then reads what the server
 * recorded, the module's Room database and its shared preferences. A second test drives the tags
 * DAO alone, checking how replace-all and repeated inserts leave the table.
 */
package com.cysanix.notification

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.cysanix.notification.tags.core.DeviceWorker
import com.cysanix.notification.tags.core.domain.models.Tag
import java.util.UUID
import com.cysanix.notification.tags.core.data.TagsDatabase
import com.cysanix.notification.tags.core.data.models.EntityTag
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.PushTags
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class DeviceTagsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    // A sandbox of its own (the extra package makes one), so that the tags module's one configuration,
    // the Application's at start (start_config.xml: the stand-in on 8089), is on this test's app.
    @Test @Config(instrumentedPackages = ["com.cysanix.notification.tags"])
    fun deviceWorkRegistersTheDeviceAndStoresTheServersTags() {
        // Has to be the default port, since the module's configuration was fixed when the
        // Application started.
        val server = StandInServer.start(StandInServer.DEFAULT_PORT)
        try {
            // WorkManager's test helpers are not served: the enqueued kind of request is run directly.
            val request = DeviceWorker.createWorkRequest(emptyList(), listOf(Tag("f-opta-2367581")), syncData = true)
            assertEquals(ListenableWorker.Result.success(), runBlocking { DeviceWorker(app, workerParameters(request.workSpec.input)).doWork() })

            // The last DEVICE record is the body the worker sent on this run.
            val sent = server.store().records(PushTags.DEVICE).last().asJsonObject
            // The country, not the language, goes as countryCode (Robolectric runs in en_US).
            assertEquals("US", sent["countryCode"].asString)
            assertEquals("en", sent["languages"].asJsonArray[0].asString)
            val id = sent["id"].asString
            // The device is looked up on the server by the id the client sent, and must be
            // registered with the android platform.
            assertEquals("android", PushTags.device(server.store(), "brentford", id)["platform"].asString)

            // A forced update replaces the stored tags with the server's whole set.
            val db = TagsDatabase.buildDatabase(app, "ICNotificationTagsCoreDatabasebrentford")
            val names = runBlocking { db.tagsDao().tags.first() }.map { it.name }.toSet()
            assertEquals(setOf("news", "f-subscribed-opta-t94", "match-goals", "f-opta-2367581"), names)

            // With its created flag lost, the device the server already has (409) is updated instead.
            app.getSharedPreferences("ICNotificationTagsCorePreferencesbrentford", 0).edit().clear().commit()
            assertEquals(ListenableWorker.Result.success(), runBlocking { DeviceWorker(app, workerParameters(request.workSpec.input)).doWork() })
            // Keeps only requests for the device collection or this device id, takes the method
            // from the text before the first space, and expects the last two to be a create then
            // an update.
            assertEquals(listOf("POST", "PATCH"), server.store().requests().filter { it.endsWith("/user-devices") || it.endsWith(id) }.map { it.substringBefore(' ') }.takeLast(2))
        } finally {
            server.stop()
        }
    }

    @Test
    fun tagsAreSavedToTheTagTableAndReadBack() {
        // A database name of its own keeps these rows apart from the worker's.
        val dao = TagsDatabase.buildDatabase(app, "tags-test").tagsDao()
        val stored = runBlocking {
            dao.insertTags(listOf(EntityTag("news", "true", null), EntityTag("f-opta-1", "true", "2026-12-20T15:00:00Z")))
            // Replace-all drops both earlier rows, leaving only f-opta-2.
            dao.deleteAllAndInsertTags(listOf(EntityTag("f-opta-2", "true", null)))
            // Inserting an existing name again overwrites that row instead of adding a second one,
            // so value and date change in place.
            dao.insertTags(listOf(EntityTag("f-opta-2", "false", "2026-12-21T15:00:00Z")))
            dao.tags.first()
        }
        assertEquals(listOf(EntityTag("f-opta-2", "false", "2026-12-21T15:00:00Z")), stored)
    }
}

/** Parameters to run a DeviceWorker directly with [input] (WorkManager's test helpers are not served). */
internal fun workerParameters(input: Data): WorkerParameters {
    // One single-thread executor backs both the background executor and the task executor.
    val executor = Executors.newSingleThreadExecutor()
    // Already completed, and returned by both the progress and the foreground updater, so any such
    // call finishes at once.
    val done = SettableFuture.create<Void>().apply { set(null) }
    // A random id, no tags, and an attempt count and generation of 0.
    return WorkerParameters(
        UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
        WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
        { _, _, _ -> done }, { _, _, _ -> done }
    )
}
