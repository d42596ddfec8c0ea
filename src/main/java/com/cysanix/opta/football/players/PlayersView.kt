/*
 * Fetches a team's squad for a competition and shows it as a list sorted by shirt number, with
 * loading, empty and error states. Setting teamId or competitionId, from XML attributes or code,
 * starts a request once both are non-null and disposes any earlier one. Responses are mapped,
 * delivered on the main thread and assigned to players, which switches the visible state and
 * builds a new adapter. The callback must be set before players arrive, because it is captured
 * when the adapter is built.
 */
package com.cysanix.opta.football.players

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysanix.opta.football.core.OptaAuthInterceptor
import com.cysanix.opta.football.core.models.Player
import com.cysanix.opta.football.players.databinding.OptaPlayersBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import com.cysanix.network.core.NetworkClient
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class PlayersView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding = OptaPlayersBinding.inflate(LayoutInflater.from(context), this, true)

    var players: List<Player>? = null
        set(value) {
            binding.optaErrorState.root.visibility = View.GONE
            // Null or empty shows the empty state. Otherwise the list is sorted by shirt number
            // ascending with nulls last, so numbers [10, null, 1] become [1, 10, null].
            if (value.isNullOrEmpty()) {
                binding.optaEmptyState.root.visibility = View.VISIBLE
                binding.optaRecycler.visibility = View.GONE
            } else {
                binding.optaEmptyState.root.visibility = View.GONE
                binding.optaRecycler.visibility = View.VISIBLE
                // A new layout manager and adapter are created on each non-empty assignment,
                // taking the callback's value at this moment.
                binding.optaRecycler.layoutManager = LinearLayoutManager(context)
                binding.optaRecycler.adapter = PlayersRecyclerViewAdapter(callback).apply {
                    players = value.sortedWith(compareBy(nullsLast()) { player ->
                        player.shirtNumber
                    })
                }
            }

            field = value
        }

    var callback: ((player: Player) -> Unit)? = null

    /**
     * The team ID to retrieve squad information for.
     */
    var teamId: String? = null
        set(value) {
            field = value
            // During construction, init sets teamId first, so this call does nothing until
            // competitionId is set too.
            requestSquad()
        }

    var competitionId: String? = null
        set(value) {
            field = value
            requestSquad()
        }

    private var squadDisposable: Disposable? = null

    init {
        // Property initializers above run first, so binding already exists when the setters called
        // from init touch it.
        init(attrs)
    }

    private fun requestSquad() {
        // Disposing before checking the IDs means that clearing either ID cancels a pending load
        // without starting another.
        squadDisposable?.dispose()
        teamId?.let { teamId ->
            competitionId?.let {
                requestSquad(teamId, it)
            }
        }
    }

    private fun requestSquad(teamId: String, competitionId: String) {
        val baseUrl = context.getString(R.string.opta__base_url)
        // OptaAuthInterceptor is added to a builder derived from the shared NetworkClient client,
        // so the shared instance itself is left as it was.
        val interceptors: List<Interceptor> = listOf(OptaAuthInterceptor)
        // Adds the interceptors on top of the shared client
        val client = if (interceptors.isEmpty()) {
            NetworkClient.okHttpClient
        } else {
            NetworkClient.okHttpClient.newBuilder().apply {
                interceptors.forEach { addInterceptor(it) }
            }.build()
        }

        // The call runs on the io scheduler, and the result is observed on the main thread.
        // Positions equal to "Unknown" in any letter case, such as "UNKNOWN", become null so the
        // row hides them.
        squadDisposable = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(NetworkClient.converterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(PlayersService::class.java)
                .players(teamId, competitionId)
                .map { response ->
                    response.players.map { player ->
                        // Map unknown positions to null
                        player.copy(position = if (player.position.equals(UNKNOWN, true)) null else player.position)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // doOnSubscribe runs on the thread that calls subscribe, which is the thread
                    // that set the ID. It starts all five shimmer placeholders and shows the
                    // loading state.
                    binding.optaLoadingState.optaLoadingState0.root.startShimmerAnimation()
                    binding.optaLoadingState.optaLoadingState1.root.startShimmerAnimation()
                    binding.optaLoadingState.optaLoadingState2.root.startShimmerAnimation()
                    binding.optaLoadingState.optaLoadingState3.root.startShimmerAnimation()
                    binding.optaLoadingState.optaLoadingState4.root.startShimmerAnimation()
                    binding.optaLoadingState.root.visibility = View.VISIBLE
                }
                .doOnTerminate {
                    // Runs on the main thread after success or error, before the subscriber
                    // callback, and hides the loading state.
                    binding.optaLoadingState.optaLoadingState0.root.stopShimmerAnimation()
                    binding.optaLoadingState.optaLoadingState1.root.stopShimmerAnimation()
                    binding.optaLoadingState.optaLoadingState2.root.stopShimmerAnimation()
                    binding.optaLoadingState.optaLoadingState3.root.stopShimmerAnimation()
                    binding.optaLoadingState.optaLoadingState4.root.stopShimmerAnimation()
                    binding.optaLoadingState.root.visibility = View.GONE
                }
                .subscribe({ players ->
                    this.players = players
                }, { t ->
                    Timber.e(t, "Error requesting players")
                    // The error is logged and the error state shown, while the empty state and the
                    // list keep whatever visibility they had.
                    binding.optaErrorState.root.visibility = View.VISIBLE
                })
    }

    private fun init(attrs: AttributeSet?) {
        // Assigning through the setters means a layout that supplies both attributes starts the
        // request during construction.
        val a = context.theme.obtainStyledAttributes(
                attrs, R.styleable.PlayersView, 0, 0
        )

        teamId = a.getString(R.styleable.PlayersView_teamId)
        competitionId = a.getString(R.styleable.PlayersView_competitionId)

        // The TypedArray is recycled only after both values are read.
        a.recycle()
    }

    private companion object {
        /**
         * Compared ignoring case.
         */
        const val UNKNOWN = "Unknown"
    }
}
