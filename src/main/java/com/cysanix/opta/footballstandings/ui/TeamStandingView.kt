/*
 * Shows one team's current position, points, movement arrow and crest. Assigning competitionId
 * starts the standings request inside its setter. The response, delivered on the main thread, is
 * searched for teamId, so teamId only has to be set before that callback runs. Both init and setup
 * assign teamId right after the competition id, which happens before the posted result is handled.
 * Failures are only logged, and no view state changes.
 */
package com.cysanix.opta.footballstandings.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.content.res.AppCompatResources
import com.cysanix.network.core.NetworkClient
import com.cysanix.image.loadUrl
import com.cysanix.opta.football.core.OptaAuthInterceptor
import com.cysanix.opta.football.core.models.default
import com.cysanix.opta.footballstandings.R
import com.cysanix.opta.footballstandings.data.StandingsService
import com.cysanix.opta.footballstandings.databinding.OptaClubStandingBinding
import com.cysanix.opta.footballstandings.models.StandingsData
import com.cysanix.opta.footballstandings.ui.StandingsView.Companion.getMovementDrawable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import timber.log.Timber

class TeamStandingView @JvmOverloads constructor(
		context: Context,
		attrs: AttributeSet? = null,
		defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

	/**
	 * Inflated with attachToRoot true, so the layout becomes a child of this RelativeLayout.
	 */
	private val binding = OptaClubStandingBinding.inflate(LayoutInflater.from(context), this, true)

	var teamId: String? = null

	/**
	 * Every non-null assignment fires a new request, even when it repeats the current id;
	 * assigning null only clears the field.
	 */
	var competitionId: String? = null
		set(value) {
			field = value

			if (value == null) {
				return
			}

			val baseUrl = context.getString(R.string.opta__base_url)
			val interceptors: List<Interceptor> = listOf(OptaAuthInterceptor)

			// The shared client is only rebuilt when extra interceptors have to be added
			val client = if (interceptors.isEmpty()) {
				NetworkClient.okHttpClient
			} else {
				// The auth interceptor goes on a copy built from the shared client, which itself
				// is not modified.
				NetworkClient.okHttpClient.newBuilder().apply {
					interceptors.forEach { addInterceptor(it) }
				}.build()
			}

			Retrofit.Builder()
					.baseUrl(baseUrl)
					.client(client)
					.addConverterFactory(NetworkClient.converterFactory)
					.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
					.build()
					.create(StandingsService::class.java)
					.standings(value)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe({

						onStandingsLoaded(it.data)

					}, {
						// No error layout exists here, so the labels keep whatever state they had.
						Timber.d(it, "Error requesting standings")

					})
		}

	init {
		context.theme.obtainStyledAttributes(
				attrs,
				R.styleable.TeamStandingView,
				0, 0
		).apply {
			competitionId = getString(R.styleable.TeamStandingView_competitionId)
			teamId = getString(R.styleable.TeamStandingView_teamId)
			recycle()
		}
	}

	/**
	 * Looks for teamId inside the group that getCurrentGroup returns for that id; if the group or
	 * the team is missing, the method returns and the views stay unchanged.
	 */
	private fun onStandingsLoaded(standingsData: StandingsData) {
		val team = standingsData
				.getCurrentGroup(teamId)?.teams?.find {
					it.teamId == teamId
				} ?: return

		// Position 2 with 41 points becomes "2nd" and "41pts".
		val position = "${team.position}${getOrdinalSuffix(team.position)}"
		val points = "${team.points}pts"

		binding.optaCurrentPositionTv.text = position
		binding.optaCurrentPositionTv.visibility = View.VISIBLE
		binding.optaCurrentPointsLabelTv.visibility = View.VISIBLE
		binding.optaCurrentPointsTv.text = points
		binding.optaCurrentPointsTv.visibility = View.VISIBLE
		binding.optaCurrentPointsLabelTv.visibility = View.VISIBLE

		// Uses the StandingsView companion extension, so the arrow follows the same rule as the
		// table rows.
		binding.optaMovementIv.setImageDrawable(
				AppCompatResources.getDrawable(context, team.getMovementDrawable())
		)
		binding.optaMovementIv.visibility = View.VISIBLE

		// A null imageUrls passes null to loadUrl.
		binding.optaCrestIv.loadUrl(team.imageUrls?.default())
	}

	/**
	 * Handles the teens separately: 1 gives "st", 11 gives "th", 21 gives "st", 112 gives "th", 23
	 * gives "rd".
	 */
	fun getOrdinalSuffix(number: Int): String {
		val lastDigit = number % 10;
		val lastTwoDigits = number % 100;
		return when {
			lastDigit == 1 && lastTwoDigits != 11 -> {
				"st"
			}
			lastDigit == 2 && lastTwoDigits != 12 -> {
				"nd"
			}
			lastDigit == 3 && lastTwoDigits != 13 -> {
				"rd"
			}
			else -> {
				"th"
			}
		}
	}

	/**
	 * The competition setter starts the request first, and teamId is assigned before the
	 * main-thread result callback can run.
	 */
	fun setup(competitionId: String, teamId: String) {
		this.competitionId = competitionId
		this.teamId = teamId
	}
}
