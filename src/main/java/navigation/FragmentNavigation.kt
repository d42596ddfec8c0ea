/*
 * Both public helpers go through show, which looks at the container before running the given add
 * or replace, makes the new fragment primary and commits.
 */
package navigation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Shows fragment in the container in place of the one there. With addToBackStack, Back brings the
 * replaced one again (nothing is recorded when the container was empty, so Back never leaves it blank).
 */
fun FragmentManager.replaceFragment(fragment: Fragment, @IdRes containerId: Int, addToBackStack: Boolean) =
    show(fragment, containerId, addToBackStack) { replace(containerId, fragment) }

/** Shows fragment in the container over the one there; addToBackStack as in replaceFragment. */
fun FragmentManager.addFragment(fragment: Fragment, @IdRes containerId: Int, addToBackStack: Boolean) =
    show(fragment, containerId, addToBackStack) { add(containerId, fragment) }

private fun FragmentManager.show(
    fragment: Fragment, containerId: Int, addToBackStack: Boolean, put: androidx.fragment.app.FragmentTransaction.() -> Unit,
) {
    // Read before the transaction runs, so it is the fragment on show now, not the incoming one.
    val shown = findFragmentById(containerId)
    beginTransaction().apply {
        put()
        // The primary navigation fragment's child fragment manager gets Back first, so nested
        // screens pop before this one does.
        setPrimaryNavigationFragment(fragment)
        if (addToBackStack && shown != null) addToBackStack(null)
    }.commit()
}
