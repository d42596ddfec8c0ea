/*
 * Checks the token store that ICAuth.init sets up on the Robolectric application context. Tokens
 * are kept per provider key. A later storeTokens for the same key replaces both of its values.
 * clearToken removes only that key's tokens.
 */
package com.cysanix.auth2

import androidx.test.core.app.ApplicationProvider
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.auth2.core.ICAuth
import com.cysanix.auth2.core.tokens.TokenType.AUTH_TOKEN
import com.cysanix.auth2.core.tokens.TokenType.REFRESH_TOKEN
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TokenStoreTest {
    @Test
    fun keepsReturnsAndClearsTokensPerProvider() = runBlocking {
        ICAuth.init(ApplicationProvider.getApplicationContext(), CoroutineDispatchers())
        val store = ICAuth.tokenStore
        store.storeTokens("A", "Bearer a1", "r1")
        store.storeTokens("B", "Bearer b1", null)
        // This is the second write for A, so both reads below return a2 and r2, not a1 and r1.
        store.storeTokens("A", "Bearer a2", "r2")
        assertEquals("Bearer a2", store.getToken("A", AUTH_TOKEN))
        assertEquals("r2", store.getTokenFlow("A", REFRESH_TOKEN).first())
        // B was stored with a null refresh token, so its refresh token reads back as null.
        assertNull(store.getToken("B", REFRESH_TOKEN))

        store.clearToken("A")
        assertNull(store.getToken("A", AUTH_TOKEN))
        assertNull(store.getToken("A", REFRESH_TOKEN))
        assertEquals("Bearer b1", store.getToken("B", AUTH_TOKEN))
    }
}
