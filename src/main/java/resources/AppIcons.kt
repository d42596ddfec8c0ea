/*
 * Names the forward arrow icon; DrawableResources.viewAllArrow holds the same id.
 */
package resources

/** The app's icons as the screens name them. */
object AppIcons {
    val arrow = R.drawable.ic_arrow_forward
}
