/*
 * Gives the play icon drawable a Kotlin name for code to reference.
 */
package resources

/** Drawables of the video cards. */
object Drawables {
    val playIcon = R.drawable.play_icon
}
