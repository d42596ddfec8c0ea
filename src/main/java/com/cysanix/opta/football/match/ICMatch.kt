/*
 * Serves as the entry point of the match module: it keeps the Application passed to init, builds
 * the match-centre fragment, and lazily creates shared repositories and the team override ids and
 * font from resources. The nested Injection object asks NetworkModule for a MatchService at the
 * configured base URL with OptaAuthInterceptor. It also combines that service with IO and
 * main-thread schedulers and the tracker's broadcaster into a view-model factory. init must run
 * before any lazy property or Injection is first used, because they all read the lateinit app.
 * Each lazy value is computed once and then reused.
 */
package com.cysanix.opta.football.match

import android.annotation.SuppressLint
import android.app.Application
import android.content.res.Resources
import android.graphics.Typeface

import androidx.core.content.res.ResourcesCompat

import com.cysanix.opta.football.core.MatchService
import com.cysanix.opta.football.core.OptaAuthInterceptor
import com.cysanix.opta.football.match.main.data.CurrentMatchRepository
import com.cysanix.opta.football.match.main.data.FootballMatchRepository
import com.cysanix.opta.football.match.main.data.MatchRepository
import com.cysanix.opta.football.match.main.ui.master.MatchCentreFragment
import com.cysanix.opta.football.match.main.ui.master.MatchCentreViewModelFactory
import com.cysanix.tracker.core.Tracker
import com.cysanix.tracker.core.TrackingBroadcaster

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import timber.log.Timber
import com.cysanix.network.NetworkModule

object ICMatch {
    /**
     * Set only by init; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var app: Application

    @SuppressLint("RestrictedApi")
    fun getMatch(supportedTabs: List<ICMatchTab>, matchId: String): MatchCentreFragment {
        return MatchCentreFragment.newInstance(matchId, supportedTabs)
    }

    fun init(app: Application) {
        this.app = app
    }

    /**
     * Resolved once, on first access; an empty array when the resource is missing, so no team id
     * ever matches the override.
     */
    internal val teamOverrideIds: Array<String> by lazy { getOverrideIds() }

    /**
     * Null when the font resource is missing; the override then only sets all caps and leaves the
     * typeface unchanged.
     */
    internal val teamOverrideFont: Typeface? by lazy { getOverrideFont() }

    /**
     * Built once and shared; it gets its service from its own provideMatchService call.
     */
    val currentMatchRepository: CurrentMatchRepository by lazy {
        CurrentMatchRepository(Injection.provideMatchService())
    }

    val footballMatchRepository: FootballMatchRepository by lazy {
        Injection.provideFootballMatchRepository()
    }

    private fun getOverrideIds(): Array<String> {
        // A missing resource is logged and turned into the empty fallback, so callers never see
        // NotFoundException.
        return try {
            app.resources.getStringArray(R.array.ic_opta_match_override_ids)
        } catch (e: Resources.NotFoundException) {
            Timber.e(e)
            emptyArray()
        }
    }

    private fun getOverrideFont(): Typeface? {
        return try {
            ResourcesCompat.getFont(app, R.font.ic_opta_match_override_font_path)
        } catch (e: Resources.NotFoundException) {
            Timber.e(e)
            null
        }
    }


    /**
     * A utility to provide class instances throughout the app.
     */
    internal object Injection {
        /**
         * Copied when Injection is first initialised, so ICMatch.init must already have run or
         * this initialisation fails.
         */
        private val app: Application = ICMatch.app

        private fun provideMatchRepository(): MatchRepository {
            return MatchRepository(
                provideMatchService()
            )
        }

        /**
         * Each call builds a new MatchRepository, pairing IO work with delivery on the main
         * thread.
         */
        fun provideMatchCentreViewModelFactory(matchId: String): MatchCentreViewModelFactory {
            return MatchCentreViewModelFactory(matchId, provideMatchRepository(),
                    provideIoScheduler(), provideUiScheduler(), provideTrackingBroadcaster())
        }

        internal fun provideFootballMatchRepository(): FootballMatchRepository {
            return FootballMatchRepository(
                provideMatchService()
            )
        }

        fun provideTrackingBroadcaster(): TrackingBroadcaster {
            return Tracker.instance.trackingBroadcaster
        }

        private fun provideIoScheduler(): Scheduler {
            return Schedulers.io()
        }

        private fun provideUiScheduler(): Scheduler {
            return AndroidSchedulers.mainThread()
        }

        internal fun provideMatchService(): MatchService {
            // The base URL comes from a string resource, and every request goes through
            // OptaAuthInterceptor.
            return NetworkModule.provideService(MatchService::class.java, app.getString(R.string.match_service_base_url), listOf(
                OptaAuthInterceptor
            ))
        }
    }
}
