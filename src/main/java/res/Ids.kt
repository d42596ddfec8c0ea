/*
 * Names the view id of the live scores screen's container for code lookups.
 */
package res

/** The live scores screen's container id. */
object Ids {
    val live_scores_container = R.id.live_scores_container
}
