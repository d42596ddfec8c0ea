/*
 * Names the colour resource for the custom tab toolbar, read by id.
 */
package resources

/** Colour resources the club app's code names. */
object ColorResources {
    val custom_tab_toolbar = R.color.custom_tab_toolbar
}
