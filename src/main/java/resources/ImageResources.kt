/*
 * Names image drawables; emptyStateIcon holds the same id as DrawableResources.videosEmptyIcon.
 */
package resources

/** The app's images as the screens name them. */
object ImageResources {
    val placeholder = R.drawable.ic_league_placeholder

    val ic_brentford_logo = R.drawable.ic_brentford_fc_logo

    val emptyStateIcon = R.drawable.ic_videos_empty
}
