/*
 * Holds ten text styles as plain vars, with alias getters that map other names onto them.
 */
package theme

import androidx.compose.ui.text.TextStyle

/** The bridge text styles; BridgeTheme updates one remembered instance in place (update). */
class BridgeTypography(
    var sectionTitle: TextStyle, var heading1: TextStyle, var heading2: TextStyle, var heading3: TextStyle,
    var heading4: TextStyle, var body: TextStyle, var titleSmall: TextStyle, var metadata: TextStyle,
    var subtitle: TextStyle, var callout: TextStyle,
) {
    // The names the blocks use for the same styles
    val title get() = heading4
    /**
     * Each alias reads its backing style on every access, so title, h6, headingXSmall and
     * primaryTitle all follow heading4 after update.
     */
    val h6 get() = heading4
    val headingXSmall get() = heading4
    val primaryTitle get() = heading4
    val countdownTitle get() = sectionTitle
    val subtitle1 get() = callout
    val button get() = callout
    val body1 get() = body
    val primaryDescription get() = body
    val body2 get() = titleSmall
    val bodySmall get() = titleSmall
    val small get() = titleSmall
    val caption get() = metadata
    val label get() = metadata
    val sponsorTitle get() = metadata
    val labelSmall get() = subtitle
    val overlineSmall get() = subtitle

    /**
     * Copies all ten styles. The vars are not snapshot state, so composables only get the new
     * styles on their next read.
     */
    fun update(other: BridgeTypography) {
        sectionTitle = other.sectionTitle; heading1 = other.heading1; heading2 = other.heading2
        heading3 = other.heading3; heading4 = other.heading4; body = other.body
        titleSmall = other.titleSmall; metadata = other.metadata; subtitle = other.subtitle; callout = other.callout
    }
}
