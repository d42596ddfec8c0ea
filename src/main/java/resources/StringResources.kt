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
}
