package com.cysanix.football.brentford.ui.livescores

import android.app.Application
import android.content.Context
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import com.cysanix.football.brentford.awaitMain
import com.cysanix.football.brentford.hiltHost
import com.cysanix.football.brentford.sent
import com.cysanix.opta.football.fixtures.ICFixtures
import com.cysanix.opta.football.fixtures.R
import com.cysanix.opta.withOpta
import navigation.Back
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class LiveScoresFragmentTest {
    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun theNextFixtureIsLookedUpForTheClubAndItsButtonGoesBack() {
        // The live scores module reads its base URL from the application's settings.
        ICFixtures.init(object : Application() {
            init { attachBaseContext(ApplicationProvider.getApplicationContext<Context>().withOpta(server)) }
        })
        val fragment = LiveScoresFragment()
        hiltHost(server, fragment)
        val sent = fragment.navigator.sent()
        awaitMain { server.store().requests().firstOrNull { it.contains("teamId=") } }
        assertEquals(listOf("t94"), server.store().requests().mapNotNull { Regex("teamId=([^&]+)").find(it)?.groupValues?.get(1) }.distinct())

        fragment.requireView().findViewById<Button>(R.id.liveScoresNextFixtureButton)!!.performClick()
        awaitMain { sent.firstOrNull() }
        assertEquals(listOf(Back), sent)
    }
}
