/*
 * Persists an auth token and a refresh token for each name in a Preferences DataStore, keying each
 * entry by the name joined with the token type's name. Writes, clears and one-shot reads run on
 * the io dispatcher, while the flow variant maps each DataStore emission to the current value.
 * Both tokens for a name are written or removed together in one edit, and a null token deletes its
 * entry instead of storing a value.
 */
package com.cysanix.auth2.core.tokens

import tokenstore.TokenStore
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.auth2.core.tokens.TokenType.AUTH_TOKEN
import com.cysanix.auth2.core.tokens.TokenType.REFRESH_TOKEN
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

internal class DataStoreTokenStore(
    private val preferencesDataStore: DataStore<Preferences>,
    private val coroutineDispatchers: CoroutineDispatchers
) : TokenStore {

    override suspend fun storeTokens(
        name: String,
        authToken: String?,
        refreshToken: String?
    ) {
        withContext(coroutineDispatchers.io) {
            val authKey = stringPreferencesKey(getTokenKey(name, AUTH_TOKEN))
            val refreshKey = stringPreferencesKey(getTokenKey(name, REFRESH_TOKEN))
            // Both keys change inside a single edit transaction, so a reader never sees a new auth
            // token paired with an old refresh token.
            updateDataStore(authKey, authToken, refreshKey, refreshToken)
        }
    }

    override suspend fun getToken(name: String, tokenType: TokenType): String? {
        return withContext(coroutineDispatchers.io) {
            val stringKey = stringPreferencesKey(getTokenKey(name, tokenType))
            // Takes only the current snapshot and returns null when the key was never stored or
            // has been cleared.
            preferencesDataStore.data.first()[stringKey]
        }
    }

    override fun getTokenFlow(name: String, tokenType: TokenType): Flow<String?> {
        // Emits on every DataStore change, including changes to other names' keys, so collectors
        // can receive the same value repeatedly.
        return preferencesDataStore.data.map {
            val stringKey = stringPreferencesKey(getTokenKey(name, tokenType))
            it[stringKey]
        }
    }

    override suspend fun clearToken(name: String) {
        withContext(coroutineDispatchers.io) {
            val authKey = stringPreferencesKey(getTokenKey(name, AUTH_TOKEN))
            val refreshKey = stringPreferencesKey(getTokenKey(name, REFRESH_TOKEN))
            clearDataStore(authKey, refreshKey)
        }
    }

    private fun <T> setPreference(
        preferences: MutablePreferences,
        key: Preferences.Key<T>,
        value: T?
    ) {
        // Passing a null refresh token to storeTokens therefore erases any earlier refresh token
        // rather than keeping it.
        if (value == null) {
            preferences.remove(key)
        } else {
            preferences[key] = value
        }
    }

    suspend fun clearDataStore(
        authKey: Preferences.Key<String>,
        refreshKey: Preferences.Key<String>
    ) {
        // Removing a key that is absent leaves the preferences unchanged, so clearing an unknown
        // name is harmless.
        preferencesDataStore.edit {
            it.remove(authKey)
            it.remove(refreshKey)
        }
    }

    suspend fun updateDataStore(
        authKey: Preferences.Key<String>,
        authToken: String?,
        refreshKey: Preferences.Key<String>,
        refreshToken: String?
    ) {
        preferencesDataStore.edit {
            setPreference(it, authKey, authToken)
            setPreference(it, refreshKey, refreshToken)
        }
    }

    /**
     * For example, name "main" with REFRESH_TOKEN gives the key "main_REFRESH_TOKEN".
     */
    fun getTokenKey(name: String, tokenType: TokenType): String = "${name}_${tokenType.name}"
}
