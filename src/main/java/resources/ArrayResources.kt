/*
 * Names the tables screen's competition id array; shares its object name with res.ArrayResources.
 */
package resources

/** The competitions the tables screen shows. */
object ArrayResources {
    val standings_competition_ids = R.array.standings_competition_ids
}
