package com.cysanix.football.brentford.ui.squad

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseFragment
import com.cysanix.football.brentford.ui.bridge.BrentfordBridgeTheme
import com.cysanix.opta.football.core.models.Player
import com.cysanix.tracker2.models.TrackingEvent
import resources.R
import state.ViewState
import tracking.screenTrackingHelper

class PlayerProfileFragment : BaseFragment() {

    companion object {
        fun newInstance(player: Player) = PlayerProfileFragment().apply {
            arguments = bundleOf("PLAYER_EXTRA" to player)
        }
    }

    private val player by lazy {
        // Read lazily, so the bundle is only touched after the framework has restored the
        // arguments; the key must match the one newInstance writes.
        requireArguments().getParcelable<Parcelable>("PLAYER_EXTRA") as Player
    }

    override fun createViewState(): LiveData<*> {
        return MutableLiveData(
            ViewState(
                errorText = getString(R.string.player_profile_title),
            )
        )
    }

    private val trackingHelper = screenTrackingHelper(this, TrackingEvent.Screen.Data("Player"))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including recreation. The delegate declared below is resolved
        // lazily, so its later position is fine.
        viewModel.initialLoad(player)
        trackingHelper.updateData { data ->
            data.copy(deepLinkTrigger = player.id, deepLinkParameters = player.firstName + " " + player.lastName)
        }
    }

    private val viewModel by viewModels<PlayerProfileViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                BrentfordBridgeTheme {
                    showPlayerProfileScreen(viewModel, player)
                }
            }
        }
    }
}
