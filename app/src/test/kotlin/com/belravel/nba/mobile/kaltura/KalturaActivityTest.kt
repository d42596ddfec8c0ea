package com.belravel.nba.mobile.kaltura

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.belravel.common.android.util.YCUrl
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobileapp.R
import com.cysanix.auth2.core.ICAuth
import com.cysanix.football.brentford.awaitFrames
import com.cysanix.football.brentford.awaitMain
import com.google.gson.JsonObject
import com.kaltura.playersdk.PlayerViewController
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.Jwt
import stubs.StandInServer

// The players' server and the SSO API are R strings pointing at the stand-in's default port.
@RunWith(RobolectricTestRunner::class)
class KalturaActivityTest {
    private val server = StandInServer.start(StandInServer.DEFAULT_PORT)

    @After
    fun tearDown() = server.stop()

    /**
     * A getter, so every use reads the current application context.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun playsTheEntryOfItsIntentFromTheStandIn() {
        val intent = Intent(app, KalturaActivity::class.java)
            .putExtra(KalturaActivity.KALTURA_EVENT_ID, "0_bfc7k2hl")
            .putExtra(KalturaActivity.KALTURA_TITLE, "Highlights: Brentford 2-1 Wolves")
        val activity = Robolectric.buildActivity(KalturaActivity::class.java, intent).setup().get()
        val player = activity.findViewById<PlayerViewController>(R.id.player)!!
        // awaitFrames keeps running until the block returns non-null, and true.takeIf turns
        // "position past zero" into that non-null result.
        awaitFrames { true.takeIf { player.currentPlaybackTime > 0 } }
        // A manifest request with the intent's entry id shows that the id reached the player's
        // URL.
        assertTrue(server.store().requests().any { it.contains("/playManifest/entryId/0_bfc7k2hl/") })
        activity.finish()
    }

    @Test
    fun aKalturaLinkPlaysTheEventWithTheSubscribersVideoToken() {
        val claims = JsonObject().apply { addProperty("email", "sam.walker@example.com") }
        runBlocking { ICAuth.tokenStore.storeTokens("stadionToken", Jwt.sign(claims, "sso-stand-in-secret"), null) }
        // The program's Application registers the resolver; the subscription check asks for the token.
        val check = YCUrlResolver.get().resolveUrl(YCUrl("app://KALTURA?eventId=0_full_m24&title=Full%20match"), app)!!
        // The intent resolved from the link starts the subscription check activity.
        val checking = Robolectric.buildActivity(WolvesSubscriptionCheckActivity::class.java, check).setup().get()
        // Polls until the check starts an intent for KalturaActivity. component!! assumes that
        // every started intent it sees is explicit.
        val play = awaitMain(what = "the player") { shadowOf(checking).nextStartedActivity?.takeIf { it.component!!.className == KalturaActivity::class.java.name } }
        val ks = play.getStringExtra(KalturaActivity.KS_ID)!!
        val player = Robolectric.buildActivity(KalturaActivity::class.java, play).setup().get().findViewById<PlayerViewController>(R.id.player)!!
        awaitFrames { true.takeIf { player.currentPlaybackTime > 0 } }
        // The stream request ends with the same token as its ks parameter, so the token passed
        // from the check through the intent into the player's request.
        assertTrue(server.store().requests().any { it.endsWith("/entryId/0_full_m24/format/url/protocol/http/a.wav?ks=$ks") })
    }
}
