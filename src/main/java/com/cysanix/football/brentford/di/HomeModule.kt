/*
 * Supplies the Bridge client id from resources, the Bridge data source and two use cases built on
 * it. The use cases take the BridgeDataSource from the provider in this module together with the
 * injected CoroutineDispatchers, so they share the source that ICBridge exposes.
 */
package com.cysanix.football.brentford.di

import android.content.Context
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.bridge.core.ICBridge
import com.cysanix.bridge.core.usecase.LoadBridgeArticleByIdUseCase
import com.cysanix.bridge.core.usecase.LoadPcbsByCategoriesUseCase
import com.cysanix.football.brentford.R
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import datasource.BridgeDataSource
import javax.inject.Named

/** What home, news and the CMS article screens inject: the Bridge client id and the Bridge CMS. */
@Module
@InstallIn(SingletonComponent::class)
object HomeModule {
    /**
     * Requested as a String named bridgeClientId; the name must match at each injection site.
     */
    @Provides
    @Named("bridgeClientId")
    fun bridgeClientId(@ApplicationContext context: Context): String = context.getString(R.string.bridge_client_id)

    /**
     * Reads ICBridge.bridgeRepository each time it is injected, since the provider has no scope.
     */
    @Provides
    fun bridgeDataSource(): BridgeDataSource = ICBridge.bridgeRepository

    /**
     * Unscoped, so each injection builds a new use case. Its data source comes from
     * bridgeDataSource above.
     */
    @Provides
    fun loadPcbsByCategoriesUseCase(dataSource: BridgeDataSource, dispatchers: CoroutineDispatchers) =
        LoadPcbsByCategoriesUseCase(dataSource, dispatchers)

    @Provides
    fun loadBridgeArticleByIdUseCase(dataSource: BridgeDataSource, dispatchers: CoroutineDispatchers) =
        LoadBridgeArticleByIdUseCase(dataSource, dispatchers)
}
