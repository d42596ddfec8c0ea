/*
 * Names drawables by screen role; viewAllArrow repeats AppIcons.arrow and videosEmptyIcon repeats
 * ImageResources.emptyStateIcon.
 */
package resources

/** The app's drawables as the screens name them. */
object DrawableResources {
    val onboardingBackground = R.drawable.onboarding_background
    val dropdownArrow = R.drawable.ic_dropdown_arrow
    val videosEmptyIcon = R.drawable.ic_videos_empty
    val viewAllArrow = R.drawable.ic_arrow_forward
}
