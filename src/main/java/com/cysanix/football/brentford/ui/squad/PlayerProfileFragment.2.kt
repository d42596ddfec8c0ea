package com.cysanix.football.brentford.ui.squad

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
import com.cysanix.bridge.ui.compose.localBridgeThemeScope
import com.cysanix.opta.football.core.models.Player
import com.cysanix.opta.football.players.profile.PlayerProfileView

@Composable
private fun PlayerProfileScreen(model: PlayerProfileViewModel, player: Player) {
    val state by model.state.rememberStateFlowWithLifecycle()

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        // The profile header is a classic view hosted inside the list
        item(key = "player") {
            // The factory builds the view once, while update runs again on recomposition, so a
            // changed player reaches the existing view.
            AndroidView(
                factory = { PlayerProfileView(it) },
                modifier = Modifier.fillMaxWidth(),
                update = { playerProfileView -> playerProfileView.setPlayer(player) }
            )
        }

        // When the content blocks or their data are null, only the header shows.
        val blocks: List<ContentBlock> = state.contentBlocks?.data ?: emptyList()
        // Block ids become list keys, so they must be unique and must not equal "player"; Compose
        // throws on a duplicate key.
        items(blocks, key = { it.id }) { block ->
            BridgeBlockLayout(
                localBridgeThemeScope.current,
                block,
                Modifier.fillMaxWidth(),
                PaddingValues(horizontal = 16.dp)
            )
        }
    }
}
