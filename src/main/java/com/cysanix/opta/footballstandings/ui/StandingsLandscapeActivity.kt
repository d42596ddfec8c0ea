/*
 * Hosts the standings fragment full screen and reports choices to the activity that started it
 * through setResult. getStartIntent packs competition ids, the team's competition and an optional
 * tab index; onCreate builds the fragment with two private keys and links both sides over the
 * fragment result API. The fragment sends tab changes on one key and the activity passes the
 * initial tab on the other. A team click sets a result and finishes, while a tab change only
 * updates the pending result.
 */
package com.cysanix.opta.footballstandings.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.cysanix.opta.footballstandings.ICStandings
import com.cysanix.opta.footballstandings.R
import com.cysanix.opta.footballstandings.databinding.OptaActivityStandingsLandscapeBinding

class StandingsLandscapeActivity : FragmentActivity() {

    private lateinit var binding: OptaActivityStandingsLandscapeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = OptaActivityStandingsLandscapeBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Each !! throws NullPointerException when an extra is missing, so start this activity
        // with the intent from getStartIntent.
        val fragment = ICStandings.getStandings(
            competitions = intent.extras?.getStringArrayList(ARG_COMPETITIONS)!!,
            optaId = intent.extras?.getString(ARG_OPTA_ID)!!,
            teamCompetition = intent.extras?.getString(ARG_TEAM_COMPETITION)!!,
            onTeamClicked = { teamId: String, compId: String ->
                Intent().apply {
                    // Use an Intent to set the results
                    putExtra(STANDINGS_LANDSCAPE_ACTIVITY_RESULT_TEAM_ID, teamId)
                    putExtra(STANDINGS_LANDSCAPE_ACTIVITY_RESULT_COMPETITION_ID, compId)
                    // The constant is passed as the result code, so the caller tells a team pick
                    // (299) from a tab change (300); a later setResult replaces an earlier one, so
                    // a team click after changing tabs returns 299.
                    setResult(STANDINGS_LANDSCAPE_ACTIVITY_REQUEST_CODE, this)
                }
                finish()
            },
            selectedTabSendKey = STANDINGS_FRAGMENT_TO_LANDSCAPE_ACTIVITY_KEY,
            selectedTabReceiveKey = STANDINGS_LANDSCAPE_ACTIVITY_TO_FRAGMENT_KEY,
        )
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment)
            .commit()

        // Finishing keeps whatever result was last set, such as the latest tab change.
        binding.tablesPortraitButton.setOnClickListener {
            finish()
        }

        observeStandingsSelectedTab(
            lifecycleOwner = this,
            requestKey = STANDINGS_FRAGMENT_TO_LANDSCAPE_ACTIVITY_KEY,
        ) { selectedTab ->
            Intent().apply {
                // Use an Intent to set the results
                putExtra(STANDINGS_LANDSCAPE_ACTIVITY_RESULT_SELECTED_TAB, selectedTab)
                setResult(STANDINGS_LANDSCAPE_ACTIVITY_REQUEST_CODE_SELECTED_TAB, this)
            }
        }

        intent.extras?.let {
            // getInt gives 0 for an absent key, but getStartIntent always puts one, with -1
            // meaning no preset tab.
            val selectedTab = it.getInt(ARG_SELECTED_TAB)
            if (selectedTab != -1) {
                // commit is asynchronous, so the fragment manager holds this result until the
                // fragment registers its listener for the key.
                sendStandingsSelectedTab(STANDINGS_LANDSCAPE_ACTIVITY_TO_FRAGMENT_KEY, selectedTab)
            }
        }
    }


    companion object {
        const val STANDINGS_LANDSCAPE_ACTIVITY_REQUEST_CODE = 299
        const val STANDINGS_LANDSCAPE_ACTIVITY_REQUEST_CODE_SELECTED_TAB = 300
        private const val ARG_COMPETITIONS = "arg_competitions"
        private const val ARG_OPTA_ID = "arg_opta_id"
        private const val ARG_TEAM_COMPETITION = "arg_competition_id"
        private const val ARG_SELECTED_TAB = "arg_selected_tab"
        const val STANDINGS_LANDSCAPE_ACTIVITY_RESULT_TEAM_ID = "team_id"
        const val STANDINGS_LANDSCAPE_ACTIVITY_RESULT_COMPETITION_ID = "comp_id"
        const val STANDINGS_LANDSCAPE_ACTIVITY_RESULT_SELECTED_TAB = "selected_tab"
        private const val STANDINGS_FRAGMENT_TO_LANDSCAPE_ACTIVITY_KEY =
            "STANDINGS_FRAGMENT_TO_LANDSCAPE_ACTIVITY_KEY"
        private const val STANDINGS_LANDSCAPE_ACTIVITY_TO_FRAGMENT_KEY =
            "STANDINGS_LANDSCAPE_ACTIVITY_TO_FRAGMENT_KEY"

        fun getStartIntent(
            context: Context,
            competitions: ArrayList<String>,
            optaId: String,
            teamCompetition: String,
            selectedTab: Int = -1,
        ): Intent {
            return Intent(context, StandingsLandscapeActivity::class.java).apply {
                putExtra(ARG_COMPETITIONS, competitions)
                putExtra(ARG_OPTA_ID, optaId)
                putExtra(ARG_TEAM_COMPETITION, teamCompetition)
                putExtra(ARG_SELECTED_TAB, selectedTab)
            }
        }
    }
}
