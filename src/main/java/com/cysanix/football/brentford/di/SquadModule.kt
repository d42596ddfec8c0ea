/*
 * Supplies the use case that loads articles by linked ids, built on ICBridge.bridgeRepository and
 * the injected dispatchers.
 */
package com.cysanix.football.brentford.di

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.bridge.core.ICBridge
import com.cysanix.bridge.core.usecase.LoadArticlesByLinkedIdsUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** What the player profile injects: the Bridge articles linked to a player. */
@Module
@InstallIn(SingletonComponent::class)
object SquadModule {
    /**
     * Takes ICBridge.bridgeRepository directly instead of the injected BridgeDataSource, and
     * builds a new use case on each injection because it has no scope.
     */
    @Provides
    fun loadArticlesByLinkedIdsUseCase(dispatchers: CoroutineDispatchers) =
        LoadArticlesByLinkedIdsUseCase(ICBridge.bridgeRepository, dispatchers)
}
