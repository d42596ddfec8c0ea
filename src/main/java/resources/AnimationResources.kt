/*
 * Names the home screen's layout animation resource so code can reference it.
 */
package resources

/** Animation resources of the home screen. */
object AnimationResources {
    val layoutAnimation = R.anim.home_layout_animation
}
