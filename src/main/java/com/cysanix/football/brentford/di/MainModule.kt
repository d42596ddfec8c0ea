/*
 * Supplies one StreamPlayLiveContentHelper for the whole app, built from the injected dispatchers
 * and the StreamPlayDataSource that VideosModule provides.
 */
package com.cysanix.football.brentford.di

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.video.streamamg.streamplay.StreamPlayLiveContentHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import datasource.StreamPlayDataSource
import javax.inject.Singleton

/** The main screen's shared live-stream state (live streams and the audio playing). */
@Module
@InstallIn(SingletonComponent::class)
object MainModule {
    @Provides
    @Singleton
    fun streamPlayLiveContentHelper(dispatchers: CoroutineDispatchers, dataSource: StreamPlayDataSource) =
        StreamPlayLiveContentHelper(dispatchers, dataSource)
}
