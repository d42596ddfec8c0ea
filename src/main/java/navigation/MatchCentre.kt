package navigation

/** Opens the match centre of a match (its Opta feed match id). */
data class MatchCentre(val matchId: String) : NavigationEvent
