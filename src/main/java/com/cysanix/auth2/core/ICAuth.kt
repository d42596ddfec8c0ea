/*
 * Central registry that resolves an AuthProvider by key, falling back to a default, and exposes
 * the token store held by ServiceLocator. Call init before reading tokenStore, and call
 * setDefaultProvider before any lookup whose key is absent from providers.
 */
package com.cysanix.auth2.core

import android.content.Context
import com.belralin.icutils.utils.CoroutineDispatchers
import authprovider.AuthProvider
import credentials.CredentialsStore
import tokenstore.TokenStore

object ICAuth {
    private val credentialsStore: CredentialsStore by lazy {
        CredentialsStore(ServiceLocator.encryptedCredentialsStorePreferences)
    }

    private val providers = mutableMapOf<AuthProviderKey?, AuthProvider>()
    private lateinit var defaultProvider: AuthProvider

    /**
     * A null key is a valid map key, and any miss returns defaultProvider, which throws if it was
     * never set.
     */
    fun getProvider(key: AuthProviderKey? = null) = providers[key] ?: defaultProvider

    // Falls back to the default provider; throws if setDefaultProvider was never called
    fun getProviderOrThrow(key: AuthProviderKey? = null): AuthProvider =
        providers[key] ?: defaultProvider

    val tokenStore: TokenStore
        get() = ServiceLocator.tokenStore

    fun init(appContext: Context, coroutineDispatchers: CoroutineDispatchers) {
        ServiceLocator.init(appContext, coroutineDispatchers)
    }

    fun setDefaultProvider(defaultProvider: AuthProvider) {
        this.defaultProvider = defaultProvider
    }
}
