/*
 * Holds eleven text styles as plain vars, plus getters that give the screens' names for them.
 */
package themes

import androidx.compose.ui.text.TextStyle

/** The club app's text styles; the theme updates one remembered instance in place (updateTypographyFrom). */
class BrentfordTypography(
    var h1: TextStyle, var h2: TextStyle, var h3: TextStyle, var h4: TextStyle, var h5: TextStyle, var h6: TextStyle,
    var subtitle1: TextStyle, var subtitle2: TextStyle, var body1: TextStyle, var body2: TextStyle, var caption: TextStyle,
) {
    // The names the screens use for the same styles
    val displayMedium get() = h2
    /**
     * The getters read on each access: displayMedium and headline are h2, title1 is h1, and label
     * and overline are caption.
     */
    val headline get() = h2
    val heading get() = h3
    val title get() = h4
    val title1 get() = h1
    val subtitle get() = subtitle1
    val button get() = subtitle2
    val body get() = body1
    val small get() = body2
    val label get() = caption
    val overline get() = caption

    /**
     * Copies every style. Being plain vars rather than state, readers pick up the new values only
     * on their next read.
     */
    fun updateTypographyFrom(other: BrentfordTypography) {
        h1 = other.h1; h2 = other.h2; h3 = other.h3; h4 = other.h4; h5 = other.h5; h6 = other.h6
        subtitle1 = other.subtitle1; subtitle2 = other.subtitle2
        body1 = other.body1; body2 = other.body2; caption = other.caption
    }
}
