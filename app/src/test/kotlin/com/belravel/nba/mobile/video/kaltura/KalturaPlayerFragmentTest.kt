/*
 * Plays an exclusive item under three sign-in states: a subscriber, signed out and then signed in,
 * and signed in without a subscription. signIn stores or clears the token, and play returns the
 * lifecycle controller so a test can pause and resume the activity later.
 */
package com.belravel.nba.mobile.video.kaltura

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.belravel.common.android.model.MediaItem
import com.belravel.nba.mobile.video.ima.ImaVideoAutoPlayerActivity
import com.belravel.nba.mobileapp.R
import com.cysanix.auth2.core.ICAuth
import com.cysanix.football.brentford.awaitMain
import com.cysanix.football.brentford.ui.sso.RedirectSsoSessionActivity
import com.cysanix.football.brentford.awaitFrames
import com.google.gson.JsonObject
import com.kaltura.playersdk.PlayerViewController
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubs.Jwt
import stubs.StandInServer

// The SSO API and the players' server are R strings pointing at the stand-in's default port. The
// full-screen player plays an exclusive item with the Kaltura player fragment.
@RunWith(RobolectricTestRunner::class)
class KalturaPlayerFragmentTest {
    private val server = StandInServer.start(StandInServer.DEFAULT_PORT)

    @After
    fun tearDown() = server.stop()

    /** Signs in (the program's SSO token) as the user of the e-mail, or signs out for null. */
    private fun signIn(email: String?) = runBlocking {
        if (email == null) ICAuth.tokenStore.clearToken("stadionToken")
        else ICAuth.tokenStore.storeTokens("stadionToken", Jwt.sign(JsonObject().apply { addProperty("email", email) }, "sso-stand-in-secret"), null)
    }

    /**
     * The controller is returned, not the activity, so a test can drive the lifecycle after setup.
     */
    private fun play(entryId: String) = Robolectric.buildActivity(
        ImaVideoAutoPlayerActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), ImaVideoAutoPlayerActivity::class.java).putExtra(
            ImaVideoAutoPlayerActivity.EXTRA_MEDIA_ITEM,
            MediaItem().apply { id = "m24"; title = "Full match: Brentford v Arsenal"; video_id = entryId; exclusive = true },
        ),
    ).setup()

    @Test
    fun subscriberGetsTheVideoTokenAndPlays() {
        signIn("sam.walker@example.com")
        val player = play("0_full_m24").get().findViewById<PlayerViewController>(R.id.player)!!
        awaitFrames { true.takeIf { player.currentPlaybackTime > 0 } }
        // A non-empty ks shows that the player got a video token before it started streaming.
        assertTrue(player.config.ks.isNotEmpty())
        assertTrue(server.store().requests().any { it.contains("/entryId/0_full_m24/format/url/protocol/http/a.wav?ks=${player.config.ks}") })
    }

    @Test
    fun signedOutLeadsToTheSignInAndPlaysOnReturnSignedIn() {
        signIn(null)
        val controller = play("0_full_m24")
        // Signed out, the player starts the sign-in activity instead of playing.
        val started = awaitMain(what = "the sign-in") { shadowOf(controller.get()).nextStartedActivity }
        assertEquals(RedirectSsoSessionActivity::class.java.name, started.component!!.className)

        signIn("sam.walker@example.com")
        // Pause then resume stands in for returning from the sign-in. On resume the player tries
        // again with the new token.
        controller.pause().resume()
        val player = controller.get().findViewById<PlayerViewController>(R.id.player)!!
        awaitFrames { true.takeIf { player.currentPlaybackTime > 0 } }
    }

    @Test
    fun withoutSubscriptionShowsTheServersMessage() {
        signIn("jo.marsh@example.com")
        play("0_full_m24")
        val dialog = awaitMain(what = "the message") { ShadowAlertDialog.getLatestAlertDialog() }
        assertEquals("This video needs a subscription.", shadowOf(dialog).message.toString())
    }
}
