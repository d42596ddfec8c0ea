/*
 * Names the live scores title string and the team id string resource.
 */
package res

/** Strings of the live scores screen. */
object StringResources {
    val live_scores = R.string.live_scores
    val opta_team_id = R.string.opta_team_id
}
