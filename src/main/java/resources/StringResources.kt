package resources

/** Strings the club app's screens read through this holder. */
object StringResources {
    val matchCentreTitle = R.string.match_centre_title
}
