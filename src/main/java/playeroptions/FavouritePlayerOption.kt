/*
 * Turns the server's favourite player options into display options, in the order the server sets.
 */
package playeroptions

import com.cysanix.football.brentford.data.clientpreferences.ApiFavouritePlayerOption

/** One player the user can choose as favourite, as the favourite player screens show it. */
data class FavouritePlayerOption(val id: Int, val name: String, val imageUrl: String, val isSelected: Boolean)

/**
 * The sort is stable, so options with equal or missing order keep the server's order: orders 2,
 * none and 1 give 1, 2, none. A missing name or image becomes empty.
 */
object FavouritePlayerOptionMapper {
    /** The server's options in their order (metadata.order; options without one go last). */
    fun map(options: List<ApiFavouritePlayerOption>): List<FavouritePlayerOption> =
        options.sortedBy { it.metadata?.order ?: Int.MAX_VALUE }
            .map { FavouritePlayerOption(it.id, it.value.orEmpty(), it.metadata?.imageUrl.orEmpty(), it.selected) }
}
