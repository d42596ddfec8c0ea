package bg

import navigation.NavigationEvent

/** The notification preferences screen. */
object NotificationsDestination : NavigationEvent

/** The about screen. */
object AboutDestination : NavigationEvent
