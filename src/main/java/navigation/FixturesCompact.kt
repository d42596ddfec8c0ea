package navigation

import com.cysanix.opta.football.core.models.Match

/** Opens a team's fixtures in a competition; a tapped match goes to onMatchClicked. */
data class FixturesCompact(
    val teamId: String,
    val competitionId: String,
    val onMatchClicked: (Match) -> Unit,
    val isDialog: Boolean,
) : NavigationEvent
