/*
 * Reads one colour attribute from the context's theme and recycles the TypedArray even when
 * getColor throws.
 */
package theming

import android.content.Context

/** The colour the theme gives attr, or default when it gives none. */
fun Context.getColorAttribute(attr: Int, default: Int): Int {
    val values = obtainStyledAttributes(intArrayOf(attr))
    try {
        return values.getColor(0, default)
    } finally {
        values.recycle()
    }
}
