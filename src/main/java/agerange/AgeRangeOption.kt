/*
 * Turns the server's age range options into the rows that the age range screens show.
 */
package agerange

import com.cysanix.football.brentford.data.clientpreferences.ApiAgeRangeOption

/** One age range the user can choose, as the age range screens show it. */
data class AgeRangeOption(val id: Int, val label: String, val selected: Boolean)

/**
 * An order that is missing or not numeric sorts last, as Int.MAX_VALUE. For example, orders 10,
 * null, 2 and x come out as 2, 10, then null and x in their given order, because sortedBy is
 * stable; a null value becomes an empty label.
 */
object AgeRangeMapper {
    /** The server's options in their order (metadata.order, a number written as text). */
    fun map(options: List<ApiAgeRangeOption>): List<AgeRangeOption> =
        options.sortedBy { it.metadata?.order?.toIntOrNull() ?: Int.MAX_VALUE }
            .map { AgeRangeOption(it.id, it.value.orEmpty(), it.selected) }
}
