/*
 * Prepares the app's auth for the shared-server tests. init points ICAuth at a FanScore provider
 * and stores a signed JWT for a fixed fan; signOut removes that token again. The server comes from
 * BridgeStandIn, so every caller reaches the same instance. The await helpers run the main looper
 * between looks, like awaitMain, but with a fixed number of rounds and failing through JUnit.
 */
package com.cysanix.football.brentford

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.auth2.core.ICAuth
import com.cysanix.bridge.BridgeStandIn
import com.cysanix.fs2.auth.FanscoreAuthProvider
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import stubs.Jwt
import stubs.StandInServer

/**
 * The bridge tests' stand-in server (ICBridge keeps its first base URL, so all share one), and the
 * app holding a FanScore token of a fan that the stand-in accepts.
 */
object StandInApp {
    const val CLIENT = BridgeStandIn.CLIENT
    /**
     * The provider and the token's client_id claim both use this value, so the two match.
     */
    const val FS_CLIENT = "brentford-android"
    /**
     * One dispatchers object for the whole run, handed to ICAuth.init.
     */
    val dispatchers = CoroutineDispatchers()
    /**
     * A getter, so each read asks BridgeStandIn for its server.
     */
    val server: StandInServer get() = BridgeStandIn.server

    fun init() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        ICAuth.init(context, dispatchers)
        val provider = FanscoreAuthProvider.create(context, FS_CLIENT)
        ICAuth.setDefaultProvider(provider)
        val claims = JsonObject().apply {
            addProperty("user_id", 4711)
            addProperty("client_id", FS_CLIENT)
            // exp is in seconds, so the token expires an hour after init: for example, 1 000 000
            // ms gives 1000 + 3600 = 4600.
            addProperty("exp", System.currentTimeMillis() / 1000 + 3600)
        }
        // The token is signed with the key given here and stored with a Bearer prefix and no
        // refresh token.
        runBlocking { ICAuth.tokenStore.storeTokens(FanscoreAuthProvider.FANSCORE_AUTH_TOKEN, "Bearer " + Jwt.sign(claims, "fanscore-auth-stand-in-secret"), null) }
    }

    /** Forgets the fan's token, so later tests start signed out. */
    fun signOut() = runBlocking { ICAuth.tokenStore.clearToken(FanscoreAuthProvider.FANSCORE_AUTH_TOKEN) }

    /** Runs the main looper until [live] holds a value meeting [until]. */
    fun <T> await(live: LiveData<T>, until: (T) -> Boolean): T = await { live.value?.takeIf(until) }

    /** Runs the main looper until [value] gives non-null. */
    fun <T> await(value: () -> T?): T {
        // At most 400 rounds of about 20 ms each, so roughly eight seconds, plus whatever time the
        // looks take.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        fail("nothing as awaited")
        // fail returns Unit as far as the types go, so this throw gives the function an ending
        // that returns no T; it is never reached.
        throw AssertionError()
    }
}
