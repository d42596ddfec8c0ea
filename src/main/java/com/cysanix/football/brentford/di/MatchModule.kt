package com.cysanix.football.brentford.di

import com.cysanix.opta.football.match.ICMatch
import com.cysanix.opta.football.match.main.data.FootballMatchRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Named

/** What the match centre injects: the Opta match feed and the schedulers its view model takes. */
@Module
@InstallIn(SingletonComponent::class)
object MatchModule {
    @Provides
    fun footballMatchRepository(): FootballMatchRepository = ICMatch.footballMatchRepository

    @Provides
    @Named("io")
    fun ioScheduler(): Scheduler = Schedulers.io()

    @Provides
    @Named("ui")
    fun uiScheduler(): Scheduler = AndroidSchedulers.mainThread()
}
