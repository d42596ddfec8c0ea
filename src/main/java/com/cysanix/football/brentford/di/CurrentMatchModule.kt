/*
 * Supplies the app's team id string from resources and the current match repository that ICMatch
 * exposes, both to the singleton component.
 */
package com.cysanix.football.brentford.di

import android.content.Context
import com.cysanix.football.brentford.R
import com.cysanix.opta.football.match.ICMatch
import com.cysanix.opta.football.match.main.data.CurrentMatchRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

/** The club's Opta team and its current match, which the home screen shows. */
@Module
@InstallIn(SingletonComponent::class)
object CurrentMatchModule {
    /**
     * Injected as a String named teamId; the value comes from the app's resources, not from the
     * match library.
     */
    @Provides
    @Named("teamId")
    fun teamId(@ApplicationContext context: Context): String = context.getString(R.string.opta_team_id)

    /**
     * No scope: each injection reads ICMatch.currentMatchRepository again rather than caching what
     * it returned the first time.
     */
    @Provides
    fun currentMatchRepository(): CurrentMatchRepository = ICMatch.currentMatchRepository
}
