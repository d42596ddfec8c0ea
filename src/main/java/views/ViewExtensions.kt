/*
 * Reading INVISIBLE gives false, and setting false makes the view VISIBLE.
 */
package views

import android.view.View

/** Hidden means gone; not hidden means visible. */
var View.hidden: Boolean
    get() = visibility == View.GONE
    set(value) {
        visibility = if (value) View.GONE else View.VISIBLE
    }
