package navigation

/** Shows the news tab of the main screen. */
object News : NavigationEvent
