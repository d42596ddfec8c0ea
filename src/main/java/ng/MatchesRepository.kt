/*
 * Fetches a client's matches as a Single and maps the response data to display items with a new
 * mapper for each response. Errors pass through unchanged.
 */
package ng

import com.cysanix.nonopta.matches.core.data.NonOptaService
import com.cysanix.nonopta.matches.core.data.model.NonOptaMatchItem
import com.cysanix.nonopta.matches.core.data.model.NonOptaMatchMapper
import io.reactivex.Single

/** A client's non-Opta matches, mapped for display. */
class MatchesRepository(private val service: NonOptaService) {
    fun getMatches(clientId: String): Single<List<NonOptaMatchItem>> =
        service.getMatches(clientId).map { NonOptaMatchMapper().map(it.data) }
}
