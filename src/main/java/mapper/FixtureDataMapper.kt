/*
 * Pairs a match with the countdown flag and changes neither value.
 */
package mapper

import com.cysanix.opta.football.core.models.Match

/** A fixture with whether its card shows the countdown: the form SingleFixtureView.data takes. */
object FixtureDataMapper {
    fun map(match: Match, showCountdown: Boolean): Pair<Match, Boolean> = match to showCountdown
}
