package navigation

/** Shows the tables tab of the main screen. */
object Tables : NavigationEvent
