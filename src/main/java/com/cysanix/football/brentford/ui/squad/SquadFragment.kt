/*
 * Shows the squad screen and passes a tapped player to the navigator as a PlayerProfile event.
 * onCreateView inflates the binding, and onViewCreated gives the players view team and competition
 * ids from string resources plus a selection callback. A lifecycle-bound tracking helper records
 * the screen, and navControlsData supplies the title.
 */
package com.cysanix.football.brentford.ui.squad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cysanix.football.brentford.ui.common.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import com.cysanix.football.brentford.databinding.FragmentPlayersBinding
import com.cysanix.football.brentford.util.Navigator
import com.cysanix.tracker2.models.TrackingEvent
import com.cysanix.tracker2.views.ScreenTrackingHelper
import javax.inject.Inject
import navigation.PlayerProfile
import navigation.ViewState
import resources.StringResources
import com.belralin.icutils.utils.ui.viewBinding

@AndroidEntryPoint(BaseFragment::class)
class SquadFragment : Hilt_SquadFragment() {

    @Inject
    lateinit var navigator: Navigator

    /**
     * Assigned in onCreateView and read in onViewCreated, so that order must hold.
     */
    private var binding by viewBinding(FragmentPlayersBinding::bind)

    /**
     * Built during construction, so it receives the lifecycle before any lifecycle event fires.
     */
    private val trackingHelper: ScreenTrackingHelper = ScreenTrackingHelper(lifecycle, TrackingEvent.Screen.Data("Squad"))

    /**
     * Each read builds a new LiveData, and getString needs the fragment attached to a context.
     */
    override val navControlsData: LiveData<ViewState> get() {
        return MutableLiveData(
            ViewState(
                title = getString(StringResources.squadTitle)
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment's container adds the returned view itself.
        binding = FragmentPlayersBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.playersView.apply {
            teamId = getString(StringResources.teamId)
            competitionId = getString(StringResources.competitionId)
            // The callback's argument goes unchanged into PlayerProfile.
            callback = {
                navigator.sendNavigationEvent(PlayerProfile(it))
            }
        }
    }
}
