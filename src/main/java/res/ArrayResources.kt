/*
 * Gives the live scores screen's competition id array resource a Kotlin name.
 */
package res

/** The competitions the live scores screen lists. */
object ArrayResources {
    val live_scores_competition_ids = R.array.live_scores_competition_ids
}
