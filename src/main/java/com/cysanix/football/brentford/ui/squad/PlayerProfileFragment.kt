/*
 * Shows one player's profile. The fragment reads the Player from its arguments. In onCreate it
 * asks the view model to load content for that player and tags screen tracking with the player's
 * id and full name. Its view is a ComposeView hosting PlayerProfileScreen, which collects the view
 * model's state into a lazy list: a classic PlayerProfileView header, then the loaded content
 * blocks. Build it through newInstance so the argument exists before the lazy player is first
 * read.
 */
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
import com.cysanix.football.brentford.ui.common.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import com.cysanix.football.brentford.ui.bridge.BrentfordBridgeTheme
import com.cysanix.opta.football.core.models.Player
import com.cysanix.tracker2.models.TrackingEvent
import resources.R
import navigation.ViewState
import com.cysanix.tracker2.views.ScreenTrackingHelper
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.belralin.icutils.utils.rememberStateFlowWithLifecycle
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.blocks.BridgeBlockLayout
import com.cysanix.bridge.ui.compose.LocalBridgeThemeScope
import com.cysanix.opta.football.players.profile.PlayerProfileView

@AndroidEntryPoint(BaseFragment::class)
class PlayerProfileFragment : Hilt_PlayerProfileFragment() {

    companion object {
        /**
         * Stores the player under "PLAYER_EXTRA", the key the lazy player property reads back. A
         * fragment created without this has no arguments, so requireArguments throws on first
         * access.
         */
        fun newInstance(player: Player) = PlayerProfileFragment().apply {
            arguments = bundleOf("PLAYER_EXTRA" to player)
        }
    }

    /**
     * Read lazily, on first use from onCreate, when arguments are already attached. The cast
     * throws if the stored Parcelable is not a Player.
     */
    private val player by lazy {
        requireArguments().getParcelable<Parcelable>("PLAYER_EXTRA") as Player
    }

    /**
     * Each access builds a fresh LiveData that holds only the title.
     */
    override val navControlsData: LiveData<ViewState> get() {
        return MutableLiveData(
            ViewState(
                title = getString(R.string.player_profile_title),
            )
        )
    }

    private val trackingHelper = ScreenTrackingHelper(lifecycle, TrackingEvent.Screen.Data("Player"))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModels is lazy, so the view model declared below resolves here on first access.
        viewModel.initialLoad(player)
        // The description joins first and last name with one space, so "Ann" and "Lee" give "Ann
        // Lee".
        trackingHelper.updateData { data ->
            data.copy(contentId = player.id, contentDescription = player.firstName + " " + player.lastName)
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
                    PlayerProfileScreen(viewModel, player)
                }
            }
        }
    }
}

@Composable
private fun PlayerProfileScreen(model: PlayerProfileViewModel, player: Player) {
    // Recomposes this screen each time the view model's state emits.
    val state by model.state.rememberStateFlowWithLifecycle()

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        // The profile header is a classic view hosted inside the list
        item(key = "player") {
            // The factory creates the view once for this item, and update reassigns the player on
            // every recomposition.
            AndroidView(
                factory = { PlayerProfileView(it) },
                modifier = Modifier.fillMaxWidth(),
                update = { playerProfileView -> playerProfileView.player = player }
            )
        }

        // A null contentBlocks, or null data, gives an empty list, so only the header is shown.
        val blocks: List<ContentBlock> = state.contentBlocks?.data ?: emptyList()
        // Block ids are the item keys and must be unique within the list.
        items(blocks, key = { it.id }) { block ->
            BridgeBlockLayout(
                LocalBridgeThemeScope.current,
                block,
                Modifier.fillMaxWidth(),
                PaddingValues(horizontal = 16.dp)
            )
        }
    }
}
