/*
 * Names the view id of the tables screen's container for lookups in code.
 */
package resources

/** The tables screen's container id. */
object IdResources {
    val standings_container = R.id.standings_container
}
