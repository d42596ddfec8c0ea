package navigation

/** Shows the settings screen. */
object Settings : NavigationEvent
