/*
 * Runs ClientConfigWorker directly against a StandInServer on the default port and checks that it
 * fills TicketSettings.clientConfig with this app's client id.
 */
package com.cysanix.ticketing

import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import com.cysanix.football.brentford.awaitMain
import com.cysanix.notification.workerParameters
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import settings.TicketSettings
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class ClientConfigWorkerTest {
    // The Application sets TicketSettings up: the FanScore token and the ticketing server on the stand-in's default port.
    @Test fun fetchesTheTicketingClientsConfig() {
        val server = StandInServer.start(StandInServer.DEFAULT_PORT)
        try {
            // Cleared first, so the assertion can only pass on a value stored by this run.
            TicketSettings.clientConfig = null
            // startWork returns a future, which is polled while the main looper is pumped instead
            // of being blocked on.
            val work = ClientConfigWorker(ApplicationProvider.getApplicationContext(), workerParameters(Data.EMPTY)).startWork()

            // awaitMain returns the first non-null value, here the finished future's result.
            assertEquals(ListenableWorker.Result.success(), awaitMain { work.takeIf { it.isDone }?.get() })
            // toString keeps the value's surrounding quotes, which trim removes before comparing.
            assertEquals("brentford-android", TicketSettings.clientConfig!!["clientId"].toString().trim('"'))
        } finally {
            server.stop()
        }
    }
}
