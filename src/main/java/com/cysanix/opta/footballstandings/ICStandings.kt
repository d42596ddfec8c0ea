/*
 * ICStandings is the entry point for the standings screens, built as a singleton that holds the
 * Application and an optional team id. The app calls init first, because the lazily built
 * repository reads its base URL from app resources and app is lateinit. getStandings hands its
 * arguments to StandingsFragment.newInstance, and getLandscapeStandings builds an Intent for
 * StandingsLandscapeActivity. The private Injection object wires the StandingsService, with
 * OptaAuthInterceptor attached, into the StandingsRepo. The row adapter reads optaTeamId to decide
 * which team's short name to show.
 */
package com.cysanix.opta.footballstandings

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import com.cysanix.network.NetworkModule
import com.cysanix.opta.football.core.OptaAuthInterceptor
import com.cysanix.opta.footballstandings.data.StandingsRepo
import com.cysanix.opta.footballstandings.data.StandingsService
import com.cysanix.opta.footballstandings.ui.StandingsFragment
import com.cysanix.opta.footballstandings.ui.StandingsLandscapeActivity

@SuppressLint("StaticFieldLeak")
object ICStandings {

    /**
     * Set only through init; a null value means no row uses the short name.
     */
    internal var optaTeamId: String? = null
    internal lateinit var app: Application
    /**
     * The repository is built on first access and then reused. Touching it before init throws,
     * because app is still uninitialised.
     */
    val standingsRepo by lazy { Injection.provideStandingsRepo() }

    /**
     * A later call replaces app and optaTeamId, but a repository that already exists keeps the
     * service it was built with.
     */
    fun init(
        app: Application,
        optaTeamId: String? = null
    ) {
        this.app = app
        this.optaTeamId = optaTeamId
    }

    fun getStandings(
        competitions: ArrayList<String>,
        optaId: String,
        teamCompetition: String,
        onTeamClicked: ((String, String) -> Unit)? = null,
        showMovement: Boolean = true,
        selectedTabSendKey: String? = null,
        selectedTabReceiveKey: String? = null
    ): StandingsFragment {
        return StandingsFragment.newInstance(
            competitions,
            optaId,
            teamCompetition,
            onTeamClicked,
            showMovement,
            selectedTabSendKey,
            selectedTabReceiveKey
        )
    }

    fun getLandscapeStandings(
        context: Context,
        competitions: ArrayList<String>,
        optaId: String,
        teamCompetition: String,
        selectedTab: Int = -1
    ): Intent = StandingsLandscapeActivity.getStartIntent(context, competitions, optaId, teamCompetition, selectedTab)

    private object Injection {

        fun provideStandingsRepo(): StandingsRepo =
            StandingsRepo(provideStandingsService())

        // The base URL comes from a string resource, so each app can point the service at its own
        // host.
        fun provideStandingsService(): StandingsService =
            NetworkModule.provideService(
                service = StandingsService::class.java,
                baseUrl = app.getString(R.string.standings_service_base_url),
                interceptors = listOf(
                    OptaAuthInterceptor
                )
            )
    }
}
