package navigation

/** Opens the club's ticket shop. */
object BuyTickets : NavigationEvent
