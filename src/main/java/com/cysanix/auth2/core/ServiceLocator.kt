/*
 * Keeps the app context and dispatchers passed to init and builds two stores from them lazily: an
 * encrypted preferences file for credentials and a DataStore-backed token store. Both lazy blocks
 * read lateinit fields, so init must run before either is first accessed, or the read throws
 * UninitializedPropertyAccessException.
 */
package com.cysanix.auth2.core

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.preferencesDataStore
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.auth2.core.tokens.DataStoreTokenStore
import tokenstore.TokenStore

internal object ServiceLocator {
    private lateinit var appContext: Context
    private lateinit var coroutineDispatchers: CoroutineDispatchers

    /**
     * Builds an AES-256 GCM key under the default master-key alias, usable for both encryption and
     * decryption, and GCM takes no padding.
     */
    private fun createMasterKeySpec(): KeyGenParameterSpec =
        KeyGenParameterSpec.Builder(
            MasterKey.DEFAULT_MASTER_KEY_ALIAS,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .build()

    /**
     * On first read, the contents of the SharedPreferences file with the same name are migrated
     * into this DataStore.
     */
    private val Context.preferencesDataStore by preferencesDataStore(
        name = "TOKEN_STORE_PREFS",
        produceMigrations = {
            listOf(SharedPreferencesMigration(it, "TOKEN_STORE_PREFS"))
        },
    )

    val encryptedCredentialsStorePreferences: EncryptedSharedPreferences by lazy {
        val masterKey =
            MasterKey.Builder(appContext)
                .setKeyGenParameterSpec(createMasterKeySpec())
                .build()
        // Keys use AES256_SIV, which is deterministic, so the same name always encrypts to the
        // same stored key and lookups work; values use AES256_GCM.
        EncryptedSharedPreferences.create(
            appContext,
            "CREDENTIALS_STORE_PREFS",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        ) as EncryptedSharedPreferences
    }

    val tokenStore: TokenStore by lazy {
        DataStoreTokenStore(
            appContext.preferencesDataStore,
            coroutineDispatchers = coroutineDispatchers,
        )
    }

    /**
     * This only stores the fields; nothing is built until a lazy property is first read.
     */
    fun init(appContext: Context, coroutineDispatchers: CoroutineDispatchers) {
        this.appContext = appContext
        this.coroutineDispatchers = coroutineDispatchers
    }
}
