/*
 * Names the tables fragment's layout resource id for code to reference.
 */
package resources

/** The tables screen's layout. */
object LayoutResources {
    val fragment_tables = R.layout.fragment_tables
}
