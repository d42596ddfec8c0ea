/*
 * Checks launch routing: SplashActivity sends a first-time user to OnboardingActivity and a user
 * whose onboarding is done to MainActivity. On a first start, onboarding steps through its screens
 * in order, and only after the last one saves completion and starts main. splashTarget builds a
 * splash, or takes one passed in, pumps the main looper until it starts an activity, and returns
 * that intent. tap drives the Compose onboarding screens through the rule's activity. A class-wide
 * StandInServer on DEFAULT_PORT serves the network calls, such as saving the favourite player.
 */
package com.cysanix.football.brentford.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.PrefsManager
import com.cysanix.football.brentford.ui.main.MainActivity
import com.cysanix.football.brentford.ui.onboarding.OnboardingActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Preferences over the application context; flags set here are the ones the splash reads when
     * it chooses a route.
     */
    private val prefs = PrefsManager(ApplicationProvider.getApplicationContext<Context>())

    @get:Rule
    val compose = createAndroidComposeRule<OnboardingActivity>()

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass @JvmStatic
        fun start() { server = StandInServer.start(StandInServer.DEFAULT_PORT) }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }

    /** Where the splash goes: the activity it starts, once its check has run. */
    private fun splashTarget(splash: SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()): Intent {
        // Ten-second deadline. Each pass runs pending main-looper tasks and sleeps 20 ms, so there
        // are at most about 500 passes before the check fails.
        val end = System.currentTimeMillis() + 10_000
        while (shadowOf(splash).peekNextStartedActivity() == null) {
            check(System.currentTimeMillis() < end) { "the splash went nowhere" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The splash must finish itself when it routes on, so back never returns to it.
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity
    }

    @OptIn(ExperimentalTestApi::class)
    private fun tap(text: String) {
        // Waits up to 10 s for exactly one node with this text, so a slow step or a duplicated
        // label fails here rather than at the click.
        compose.waitUntilExactlyOneExists(hasText(text), 10_000)
        compose.onNodeWithText(text).performClick()
        compose.waitForIdle()
    }

    @Test
    fun firstStartGoesThroughOnboardingStepsInOrderAndCompletes() {
        assertEquals(OnboardingActivity::class.java.name, splashTarget().component!!.className)
        tap("Get started") // welcome
        // the permission button carries the permission label, not "continue without"
        compose.onNodeWithText("Allow notifications").assertExists()
        assertTrue(compose.onAllNodes(hasText("Continue without notifications")).fetchSemanticsNodes().isEmpty())
        tap("Skip") // notifications
        compose.onNodeWithText("Allow location").assertExists()
        tap("Skip") // location
        compose.onNodeWithText("Sign in").assertExists()
        tap("Skip") // authentication
        tap("Mark Flekken")
        // Picking a player must not mark onboarding finished; only the last step sets the flag.
        assertFalse(prefs.hasFinishedOnboarding())
        tap("Save and continue") // favourite player, saved on the stand-in
        tap("Select your age range")
        tap("Under 16")
        tap("Continue") // age range, the last step
        // Finishing the onboarding activity marks the end of the flow; the saved flag and the
        // started MainActivity are checked after it.
        compose.waitUntil(10_000) { compose.activity.isFinishing }
        assertTrue(prefs.hasFinishedOnboarding())
        assertEquals(MainActivity::class.java.name, shadowOf(compose.activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun secondStartGoesStraightPastOnboarding() {
        prefs.setOnboardingCompleted(true)
        assertEquals(MainActivity::class.java.name, splashTarget().component!!.className)
    }

    @Test
    fun theSplashRoutesOnAfterTheBackgroundOrANewIntentWithoutALink() {
        prefs.setOnboardingCompleted(true)
        // sent to the background while its check runs: the check ends there, and routes on return
        val hidden = Robolectric.buildActivity(SplashActivity::class.java).setup().pause().stop()
        Thread.sleep(2_000)
        shadowOf(Looper.getMainLooper()).idle()
        // After the two-second sleep and a looper pass, a stopped splash must not have started
        // anything.
        assertNull(shadowOf(hidden.get()).peekNextStartedActivity())
        // Restarting and resuming the same controller must make the splash route on to main.
        assertEquals(MainActivity::class.java.name, splashTarget(hidden.start().resume().get()).component!!.className)
        // opened again from the launcher while its check runs
        val relaunched = Robolectric.buildActivity(SplashActivity::class.java).setup().newIntent(Intent(Intent.ACTION_MAIN))
        assertEquals(MainActivity::class.java.name, splashTarget(relaunched.get()).component!!.className)
    }
}
