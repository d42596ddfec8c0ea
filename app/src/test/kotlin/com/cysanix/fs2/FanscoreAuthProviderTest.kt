/*
 * Exercises FanscoreAuthProvider against a StandInServer on the default port: password login,
 * error mapping, social login, token refresh and the logout after a refused refresh. Each test
 * initialises ICAuth, creates a provider, and reads results back from ICAuth.tokenStore under
 * FANSCORE_AUTH_TOKEN. The stubs.fanscore.accessTtl system property sets the lifetime of the
 * access tokens issued, and tearDown clears it so that one test's value cannot leak into the next.
 */
package com.cysanix.fs2

import androidx.test.core.app.ApplicationProvider
import auth.JwtValidator
import com.auth0.android.jwt.JWT
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.auth2.core.ICAuth
import com.cysanix.auth2.core.tokens.TokenType.AUTH_TOKEN
import com.cysanix.auth2.core.tokens.TokenType.REFRESH_TOKEN
import com.cysanix.fs2.auth.AccountLockedException
import com.cysanix.fs2.auth.BadCredentialsException
import com.cysanix.fs2.auth.FanscoreAuthProvider
import com.cysanix.fs2.auth.FanscoreAuthProvider.Companion.FANSCORE_AUTH_TOKEN
import com.cysanix.fs2.auth.MalformedRefreshTokenException
import com.cysanix.fs2.auth.MinorCannotResetPasswordException
import com.cysanix.fs2.auth.UserNotFoundException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StandInServer

// The provider's base URLs are R strings pointing at the stand-in server's default port.
@RunWith(RobolectricTestRunner::class)
class FanscoreAuthProviderTest {
    /**
     * Started when the instance is built, and JUnit 4 builds a new instance per test, so every
     * test gets its own server, stopped in tearDown.
     */
    private val server = StandInServer.start(StandInServer.DEFAULT_PORT)
    private lateinit var provider: FanscoreAuthProvider
    /**
     * A getter rather than a stored value, so it always reads the store of the latest ICAuth.init.
     */
    private val store get() = ICAuth.tokenStore

    @Before
    fun setUp() {
        // The store getter goes through ICAuth, so ICAuth is initialised before a test touches the
        // store or the provider.
        ICAuth.init(ApplicationProvider.getApplicationContext(), CoroutineDispatchers())
        provider = FanscoreAuthProvider.create(ApplicationProvider.getApplicationContext(), "brentford")
    }

    @After
    fun tearDown() {
        System.clearProperty("stubs.fanscore.accessTtl")
        server.stop()
    }

    /**
     * Wraps a suspend block in runBlocking so that assertThrows sees what it throws; only the
     * exception's type is checked, not its message.
     */
    private fun <T : Throwable> fails(type: Class<T>, block: suspend () -> Unit) {
        assertThrows(type) { runBlocking { block() } }
    }

    @Test
    fun mapsServerErrorCodesToExceptions() {
        fails(BadCredentialsException::class.java) { provider.login("sam.walker@example.com", "wrong") }
        fails(AccountLockedException::class.java) { provider.login("locked.out@example.com", "Locked123door") }
        fails(MinorCannotResetPasswordException::class.java) { provider.resetPassword("junior.fan@example.com") }
        fails(UserNotFoundException::class.java) { provider.resetPassword("nobody@example.com") }
    }

    @Test
    fun logsInWithPasswordAndRefreshesAnExpiredToken() = runBlocking {
        // -60 makes the token that login returns already expired, which is what the getToken call
        // below has to deal with.
        System.setProperty("stubs.fanscore.accessTtl", "-60")
        val expired = provider.login("sam.walker@example.com", "Bees2024pass")
        // Kept from before the refresh so the test can show the refresh token is replaced too, not
        // only the access token.
        val firstRefresh = store.getToken(FANSCORE_AUTH_TOKEN, REFRESH_TOKEN)
        assertTrue(expired.startsWith("Bearer "))
        assertEquals(expired, store.getToken(FANSCORE_AUTH_TOKEN, AUTH_TOKEN))
        // Cleared before getToken so the refreshed token has a normal lifetime and passes
        // JwtValidator.
        System.clearProperty("stubs.fanscore.accessTtl")

        val fresh = provider.getToken()
        assertNotEquals(expired, fresh)
        // Tokens come with a "Bearer " prefix, which is stripped before validation.
        assertTrue(JwtValidator.isValid(fresh.removePrefix("Bearer ")))
        assertNotEquals(firstRefresh, store.getToken(FANSCORE_AUTH_TOKEN, REFRESH_TOKEN))
        assertTrue(provider.isLoggedIn())
        assertTrue(provider.isEmailVerified())
        assertTrue(provider.isLoggedInFlow().first())
    }

    @Test
    fun socialLoginStoresTheLinkedAccountsTokens() = runBlocking {
        provider.loginWithFacebook("fb-token-sam-walker")
        val token = store.getToken(FANSCORE_AUTH_TOKEN, AUTH_TOKEN)!!.removePrefix("Bearer ")
        // The user_id claim of the stored token must be the account the server links to the social
        // token.
        assertEquals(1001, JWT(token).getClaim("user_id").asInt())
        assertTrue(provider.isLoggedIn())
    }

    @Test
    fun aRefusedRefreshLogsOut() = runBlocking {
        // Tokens are seeded straight into the store, with a refresh token that is not a JWT, so no
        // login has happened in this test.
        store.storeTokens(FANSCORE_AUTH_TOKEN, "Bearer stale", "not-a-token")
        fails(MalformedRefreshTokenException::class.java) { provider.getToken() }
        // Besides throwing, the failed refresh clears the stored auth token, and the provider then
        // reports itself logged out.
        assertNull(store.getToken(FANSCORE_AUTH_TOKEN, AUTH_TOKEN))
        assertFalse(provider.isLoggedIn())
    }
}
