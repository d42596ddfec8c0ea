/*
 * Supplies the sign-in and client-preference network pieces, each on a base URL read from the
 * app's resources. Every repository here wraps a service made by NetworkModule.provideService. The
 * authorisation-code use case joins an injected SsoDataSource with the TokenExchangeRepository
 * from this module. None of these providers is scoped, so each injection builds its objects again.
 */
package com.cysanix.football.brentford.di

import android.content.Context
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.football.brentford.R
import com.cysanix.football.brentford.data.belralin.data.TokenExchangeRepository
import com.cysanix.football.brentford.data.belralin.data.TokenExchangeService
import com.cysanix.football.brentford.data.clientpreferences.ClientPreferenceService
import com.cysanix.football.brentford.data.clientpreferences.ClientPreferencesRepository
import com.cysanix.football.brentford.data.clientpreferences.ClientPreferencesRepository_Factory
import com.cysanix.football.brentford.data.sso.data.SSORepository
import com.cysanix.football.brentford.data.sso.data.SSOService
import com.cysanix.football.brentford.usecases.HandleLoginAuthorisationCodeUseCase
import com.cysanix.network.NetworkModule
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import sso.SsoDataSource

/** The sign-in and client-preferences services, on base URLs from resources. */
@Module
@InstallIn(SingletonComponent::class)
object SettingsModule {
    /**
     * Injected as a String named ssoBaseUrl; ssoRepository below reads the same resource directly
     * instead of using this provider.
     */
    @Provides
    @Named("ssoBaseUrl")
    fun ssoBaseUrl(@ApplicationContext context: Context): String = context.getString(R.string.sso_base_url)

    /**
     * Calls the factory's newInstance directly, which passes the service to the repository's
     * constructor without going through the Dagger graph.
     */
    @Provides
    fun clientPreferencesRepository(@ApplicationContext context: Context): ClientPreferencesRepository =
        ClientPreferencesRepository_Factory.newInstance(
            NetworkModule.provideService(ClientPreferenceService::class.java, context.getString(R.string.client_preferences_base_url))
        )

    /**
     * SSORepository gets its SSOService from provideService and the injected dispatchers. The
     * result type is inferred, so the binding is for SSORepository itself.
     */
    @Provides
    fun ssoRepository(@ApplicationContext context: Context, dispatchers: CoroutineDispatchers) =
        SSORepository(NetworkModule.provideService(SSOService::class.java, context.getString(R.string.sso_base_url)), dispatchers)

    /**
     * The token exchange service uses its own base URL resource, separate from the SSO one.
     */
    @Provides
    fun tokenExchangeRepository(@ApplicationContext context: Context, dispatchers: CoroutineDispatchers) =
        TokenExchangeRepository(
            NetworkModule.provideService(TokenExchangeService::class.java, context.getString(R.string.token_exchange_base_url)),
            dispatchers
        )

    /**
     * The TokenExchangeRepository argument is satisfied by the provider above, so this use case
     * gets a fresh repository each time.
     */
    @Provides
    fun handleLoginAuthorisationCodeUseCase(ssoDataSource: SsoDataSource, tokenExchangeRepository: TokenExchangeRepository) =
        HandleLoginAuthorisationCodeUseCase(ssoDataSource, tokenExchangeRepository)
}
