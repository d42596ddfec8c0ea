/*
 * Holds the ticketing values in one process-wide object. The app must assign the lateinit fields
 * before the ticket screen reads them, since reading an unassigned one throws
 * UninitializedPropertyAccessException. clientConfig stays null until code stores a fetched
 * result.
 */
package settings

import io.reactivex.Single
import kotlinx.serialization.json.JsonObject

/**
 * The ticketing module's settings, set by the app at start (TicketActivity reads the same object
 * under the shrinker's package name bj).
 */
object TicketSettings {
    /** The ticket screen asks for NFC to be off while it shows a ticket. */
    var disableNfcWhileDisplayingTickets = true
    /** The signed-in (or anonymous) FanScore user's bare access token. */
    lateinit var authTokenHandler: () -> Single<String>
    lateinit var clientConfigDataSource: ClientConfigDataSource
    lateinit var clientId: String
    /** The ticketing client's configuration, once fetched. */
    var clientConfig: JsonObject? = null
}
