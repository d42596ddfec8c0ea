/*
 * Declares the base event type, the auth and selection destinations that carry no data, and the
 * article event, where isPage is false unless it is set.
 */
package navigation

/** A request to the main screen to show a destination; the main activity handles each kind. */
interface NavigationEvent

object Back : NavigationEvent
object SsoLogin : NavigationEvent
object SsoLogout : NavigationEvent
object SsoProfile : NavigationEvent
object FavouritePlayerSelection : NavigationEvent
object AgeVerificationSelection : NavigationEvent

data class BridgeArticle(val articleId: String, val isPage: Boolean = false) : NavigationEvent
