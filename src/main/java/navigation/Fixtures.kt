package navigation

/** Shows the fixtures tab of the main screen. */
object Fixtures : NavigationEvent
