/*
 * Holds seven palette colours in snapshot state, with a layer of alias getters on top. Any
 * composable that reads a colour or an alias recomposes when update changes it.
 */
package theme

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

/** The bridge palette; BridgeTheme updates one remembered instance in place (update). */
@Stable
class BridgeThemeColors(
    primary: Color, background: Color, textColorLight: Color, textColorDark: Color,
    textColorLink: Color, infoColor: Color, errorColor: Color,
) {
    /**
     * private set makes update the only way to change a colour after construction.
     */
    var primary by mutableStateOf(primary); private set
    var background by mutableStateOf(background); private set
    var textColorLight by mutableStateOf(textColorLight); private set
    var textColorDark by mutableStateOf(textColorDark); private set
    var textColorLink by mutableStateOf(textColorLink); private set
    var infoColor by mutableStateOf(infoColor); private set
    var errorColor by mutableStateOf(errorColor); private set

    // The names the blocks use for the same colours: text on the (light) background, and the
    // light text that sits on the primary colour.
    val surface get() = background
    /**
     * Each alias reads the backing state on every call, so onSurface, text and textPrimary always
     * follow textColorLight.
     */
    val onSurface get() = textColorLight
    val onBackground get() = textColorLight
    val text get() = textColorLight
    val textPrimary get() = textColorLight
    val onPrimary get() = textColorDark
    val secondary get() = textColorLink

    /**
     * Builds a new instance with fresh state holding the current values, so later updates to
     * either object never reach the other.
     */
    fun copy() = BridgeThemeColors(
        primary, background, textColorLight, textColorDark, textColorLink, infoColor, errorColor
    )

    /**
     * Assigns all seven colours. Setting a colour equal to its current value leaves state
     * observers untouched under the default structural equality policy.
     */
    fun update(other: BridgeThemeColors) {
        primary = other.primary
        background = other.background
        textColorLight = other.textColorLight
        textColorDark = other.textColorDark
        textColorLink = other.textColorLink
        infoColor = other.infoColor
        errorColor = other.errorColor
    }
}
