package navigation

import com.cysanix.opta.football.core.models.Player

/** Opens a player's profile. */
data class PlayerProfile(val player: Player) : NavigationEvent
