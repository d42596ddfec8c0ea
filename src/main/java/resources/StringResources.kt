/*
 * Maps the screens' own names for strings to resource ids, grouped by screen. Each value is an Int
 * id, so the text is looked up at display time with getString or stringResource. Several names
 * share one id, and res.StringResources is a separate object with the same name.
 */
package resources

/** The app's strings as the screens name them. */
object StringResources {
    // Home: the prompt to pick a favourite player
    val title = R.string.home_favourite_player_title
    val message = R.string.home_favourite_player_message
    val positive = R.string.home_favourite_player_positive
    val negative = R.string.home_favourite_player_negative

    // Match centre
    val matchCentreTitle = R.string.match_centre_title

    // Tables
    val tables_title = R.string.tables_title
    /**
     * Tables and squad read the same two ids; teamId and competitionId below are these values
     * under squad names.
     */
    val opta_team_id = R.string.opta_team_id
    val opta_competition_id = R.string.opta_competition_id

    // Squad: the title and the club's Opta ids
    val squadTitle = R.string.squad_title
    /**
     * Same ids as opta_team_id and opta_competition_id, so editing either resource changes both
     * screens.
     */
    val teamId = R.string.opta_team_id
    val competitionId = R.string.opta_competition_id

    // Onboarding
    val onboardingImage = R.string.onboarding_image_url
    /**
     * onboardingImage, onboardingHeaderImageUrl and image_bp_background read three different
     * resources. Their resource names mark them as image URLs rather than display text.
     */
    val onboardingHeaderImageUrl = R.string.onboarding_header_image_url
    val image_bp_background = R.string.onboarding_authentication_image_url
    val onboardingNotificationsTitle = R.string.onboarding_notifications_title
    val onboardingNotificationsMessage = R.string.onboarding_notifications_message
    val onboardingNotificationsPrimaryButton = R.string.onboarding_notifications_primary_button
    val onboardingNotificationsSecondaryButton = R.string.onboarding_notifications_secondary_button
    val onboardingLocationTitle = R.string.onboarding_location_title
    val onboardingLocationMessage = R.string.onboarding_location_message
    val onboardingLocationPrimaryButton = R.string.onboarding_location_primary_button
    val onboardingLocationSecondaryButton = R.string.onboarding_location_secondary_button
    /**
     * The auth_google_ names read onboarding_authentication_ resources, so search by the resource
     * name when changing the text.
     */
    val auth_google_welcome = R.string.onboarding_authentication_welcome
    val auth_google_message = R.string.onboarding_authentication_message
    val auth_google_async_error = R.string.onboarding_authentication_error
    val onboarding_authentication_login_cta = R.string.onboarding_authentication_login_cta
    val onboarding_authentication_skip_cta = R.string.onboarding_authentication_skip_cta
    val favouriteScreenTitle = R.string.onboarding_favourite_player_title
    val favouriteSaveButton = R.string.onboarding_favourite_player_save
    /**
     * This reads a settings resource, so its wording follows the settings screen rather than the
     * onboarding strings.
     */
    val favouritePlayerTitle = R.string.settings_favourite_player
    val ageVerificationTitle = R.string.onboarding_age_verification_title
    val ageVerificationDescription = R.string.onboarding_age_verification_description
    val ageRangePlaceholder = R.string.onboarding_age_range_placeholder
    val ageRangeDialogTitle = R.string.onboarding_age_range_dialog_title
    val continueButtonText = R.string.onboarding_continue
    val genericErrorMessage = R.string.onboarding_generic_error
    /**
     * Both this and ageRangeInternetErrorText hold the client preferences internet error id, so
     * one string serves both cases.
     */
    val internetErrorText = R.string.client_preferences_internet_error
    val ageRangeInternetErrorText = R.string.client_preferences_internet_error

    // Videos hub, feed list and carousels
    val videosTitle = R.string.videos_title
    val live_now = R.string.videos_live_now
    val live = R.string.videos_live
    val videoCarouselMessage = R.string.videos_view_all
    /**
     * The hub's videosEmpty pair and the feed's emptyState pair read different resources, so the
     * two empty states can word things differently.
     */
    val videosEmptyTitle = R.string.videos_empty_title
    val videosEmptyMessage = R.string.videos_empty_message
    val emptyStateTitle = R.string.videos_feed_empty_title
    val emptyStateSubtitle = R.string.videos_feed_empty_message
    /**
     * upcoming_live_video_error and upcomingLiveVideoError are the same id under two spellings.
     */
    val upcoming_live_video_error = R.string.videos_upcoming_live_error
    val upcomingLiveVideoError = R.string.videos_upcoming_live_error
    val genericError = R.string.videos_generic_error
}
