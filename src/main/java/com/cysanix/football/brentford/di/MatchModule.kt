/*
 * Supplies the football match repository and the two RxJava schedulers that match code injects by
 * name. The repository wraps a MatchService from NetworkModule, built with OptaAuthInterceptor and
 * a base URL read from resources.
 */
package com.cysanix.football.brentford.di

import android.content.Context
import com.cysanix.network.NetworkModule
import com.cysanix.opta.football.core.MatchService
import com.cysanix.opta.football.core.OptaAuthInterceptor
import com.cysanix.opta.football.core.R
import com.cysanix.opta.football.match.main.data.FootballMatchRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Named
import javax.inject.Singleton

/** What the match centre injects: the Opta match feed (as ICMatch builds it) and its view model's schedulers. */
@Module
@InstallIn(SingletonComponent::class)
object MatchModule {
    @Provides
    @Singleton
    fun footballMatchRepository(@ApplicationContext context: Context): FootballMatchRepository = FootballMatchRepository(
        NetworkModule.provideService(MatchService::class.java, context.getString(R.string.match_service_base_url), listOf(OptaAuthInterceptor))
    )

    /**
     * Injected under the name io; Schedulers.io() gives RxJava's shared pool for blocking work.
     */
    @Provides
    @Named("io")
    fun ioScheduler(): Scheduler = Schedulers.io()

    /**
     * Injected under the name ui; the Android main thread scheduler, where view updates must be
     * observed.
     */
    @Provides
    @Named("ui")
    fun uiScheduler(): Scheduler = AndroidSchedulers.mainThread()
}
