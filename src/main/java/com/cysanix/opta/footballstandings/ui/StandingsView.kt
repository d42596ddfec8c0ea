/*
 * Shows a competition's league table. Once a competition id is known, it requests standings
 * through a Retrofit service that uses a copy of the shared OkHttp client with the Opta auth
 * interceptor added, then switches between the loading, error, empty and list layouts. Values come
 * either from XML attributes in init or from setup, and each path calls loadStandings. In preview
 * mode the first group is cut to a five-row window around the team before the adapter is built.
 * The companion supplies the movement arrow that TeamStandingView also uses.
 */
package com.cysanix.opta.footballstandings.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysanix.network.core.NetworkClient
import com.cysanix.opta.football.core.OptaAuthInterceptor
import com.cysanix.opta.footballstandings.R
import com.cysanix.opta.footballstandings.StandingsRecyclerViewAdapter
import com.cysanix.opta.footballstandings.data.StandingsService
import com.cysanix.opta.footballstandings.databinding.OptaStandingsBinding
import com.cysanix.opta.footballstandings.models.StandingsData
import com.cysanix.opta.footballstandings.models.StandingsTeam
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import timber.log.Timber

class StandingsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding = OptaStandingsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Passed to the adapter and used by parseStandings to centre the preview window; it is
     * compared with StandingsTeam.teamId.
     */
    var teamId: String? = null

    /**
     * When true, parseStandings cuts the first group down to at most five teams around teamId.
     */
    var preview = false

    /**
     * Not read from XML attributes, so only setup changes it; it toggles the header's movement
     * spacer and is passed to the adapter.
     */
    var showMovement = true

    var competitionId: String? = null

    /**
     * Handed to the adapter as it is when the standings arrive, so it must be set before the
     * response is handled to take effect.
     */
    var onClick: ((String) -> Unit)? = null

    init {
        // With null attrs (a view built in code) the lookups return their defaults, which are null
        // ids and preview false.
        context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.StandingsView,
                0, 0
        ).apply {
            teamId = getString(R.styleable.StandingsView_teamId)
            preview = getBoolean(R.styleable.StandingsView_preview, false)
            competitionId = getString(R.styleable.StandingsView_competitionId)
            recycle()
        }

        // Makes a request only if the XML supplied a competition id; otherwise the view stays idle
        // until setup.
        loadStandings()
    }

    private fun loadStandings() {
        // Without a competition id nothing is requested and no layout state changes.
        competitionId?.let { competitionId ->
            val baseUrl = this.context.getString(R.string.opta__base_url)
            val interceptors: List<Interceptor> = listOf(OptaAuthInterceptor)

            // The shared client is only rebuilt when extra interceptors have to be added
            val client = if (interceptors.isEmpty()) {
                NetworkClient.okHttpClient
            } else {
                // newBuilder starts from the shared client's configuration, so adding the auth
                // interceptor here leaves the shared instance unchanged.
                NetworkClient.okHttpClient.newBuilder().apply {
                    interceptors.forEach { addInterceptor(it) }
                }.build()
            }

            // A new Retrofit instance and service are built on every load; the request runs on the
            // io scheduler and both callbacks run on the main thread, so they can touch views.
            Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(NetworkClient.converterFactory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(StandingsService::class.java)
                    .standings(competitionId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        // The loading layout appears when the subscription starts, and both
                        // outcome handlers hide it again.
                        binding.optaLoadingState.root.visibility = View.VISIBLE
                    }
                    .subscribe({

                        onStandingsLoaded(it.data)

                    }, {
                        Timber.d(it, "Error requesting standings")

                        onStandingsError()
                    })
        }
    }

    /**
     * Leaves the empty state, header and list as they were before the failure.
     */
    private fun onStandingsError() = with(binding) {
        optaLoadingState.root.visibility = View.GONE
        optaErrorState.root.visibility = View.VISIBLE
    }

    private fun onStandingsLoaded(standingsData: StandingsData) = with(binding) {
        parseStandings(standingsData)

        optaLoadingState.root.visibility = View.GONE
        optaErrorState.root.visibility = View.GONE

        // Only the first group is checked, so an empty first group shows the empty state even when
        // later groups have teams.
        val hasStandings = standingsData.groups.firstOrNull()?.teams?.isNotEmpty() == true

        if(hasStandings) {
            optaEmptyState.root.visibility = View.GONE
            optaStandingsHeader.root.visibility = View.VISIBLE
            // The header's movement spacer is shown only when the rows are told to show movement.
            optaStandingsHeader.optaMovementIvSpace.visibility = if (showMovement) View.VISIBLE else View.GONE
            optaRecycler.visibility = View.VISIBLE

            // A fresh layout manager and adapter are set on every successful load, replacing any
            // earlier table.
            optaRecycler.layoutManager = LinearLayoutManager(context)
            optaRecycler.adapter = StandingsRecyclerViewAdapter(standingsData, onClick, teamId, showMovement)
        } else {
            optaEmptyState.root.visibility = View.VISIBLE
            optaStandingsHeader.root.visibility = View.GONE
            optaRecycler.visibility = View.GONE
        }
    }

    private fun parseStandings(standingsData: StandingsData) {
        if (preview) {
            val teams = standingsData.groups.first().teams
            val numberOfTeams = teams.count()

            // Returns -1 when teamId is null or not found; -1 falls into the first branch, so the
            // top five rows are shown.
            val teamIndex = teams.indexOfFirst {
                it.teamId == teamId
            }

            val lowerBound: Int
            val upperBound: Int

            // Window of five rows: with 20 teams, index 10 gives 8..12, index 0 or 1 gives 0..4,
            // and index 18 or 19 gives 15..19.
            if (teamIndex - 2 < 0) {
                lowerBound = 0
                upperBound = 4
            } else if (teamIndex >= numberOfTeams - 2) {
                lowerBound = numberOfTeams - 5
                upperBound = numberOfTeams - 1
            } else {
                lowerBound = teamIndex - 2
                upperBound = teamIndex + 2
            }

            // The end of subList is exclusive, hence the +1. The coercions cover tables with fewer
            // than five teams: with 3 teams and index 2, the bounds -2..2 become subList(0, 3).
            standingsData.groups.first().teams = teams.subList(lowerBound.coerceAtLeast(0), (upperBound + 1).coerceAtMost(numberOfTeams))
        }
    }

    /**
     * Stores all four values and then reloads, so every call makes a new request.
     */
    fun setup(competitionId: String, teamId: String, preview: Boolean, showMovement: Boolean) {
        this.competitionId = competitionId
        this.teamId = teamId
        this.preview = preview
        this.showMovement = showMovement
        loadStandings()
    }

    companion object {
        /**
         * Position numbers fall as a team climbs, so a start-of-day 5 against a current 3 gives
         * movement 2 and the green up arrow. A null start position gives the grey bar.
         */
        public fun StandingsTeam.getMovementDrawable(): Int {
            return positionStartDay?.let {
                val movement = it - position

                when {
                    movement > 0 -> R.drawable.ic_expand_less_green_24dp
                    movement < 0 -> R.drawable.ic_expand_more_red_24dp
                    else -> R.drawable.ic_bar_grey_24dp
                }
            } ?: R.drawable.ic_bar_grey_24dp
        }
    }
}
