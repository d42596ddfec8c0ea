/*
 * Declares where the sign-in screens go next, and the single callback that takes them there.
 */
package mh

/** Where the FanScore sign-in screens lead next. */
sealed interface AuthNavigationTarget {
    /** On past the sign-in. */
    object Continue : AuthNavigationTarget
}

/** Takes the FanScore sign-in screens to their next place. */
fun interface AuthNavigator {
    fun navigate(target: AuthNavigationTarget)
}
