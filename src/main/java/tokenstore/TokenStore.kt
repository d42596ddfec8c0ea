/*
 * A per-name token store contract: both tokens of a name are written together, while reads pick
 * one of them by TokenType, either once by suspending or as a Flow.
 */
package tokenstore

import com.cysanix.auth2.core.tokens.TokenType
import kotlinx.coroutines.flow.Flow

/** Keeps an auth token and a refresh token under each provider name. */
interface TokenStore {
    suspend fun storeTokens(name: String, authToken: String?, refreshToken: String?)

    suspend fun getToken(name: String, tokenType: TokenType): String?

    fun getTokenFlow(name: String, tokenType: TokenType): Flow<String?>

    suspend fun clearToken(name: String)
}
