/*
 * Groups the state and live views' resource ids into small objects, all from vf.R except
 * accentColorAttr. That one is AppCompat's colorAccent attribute id, resolved against a theme, for
 * example with getColorAttribute.
 */
package resources

import vf.R

/** Resources of the DICE state and live views. */
object ResourceAttributes {
    val defaultTheme = R.style.DiceTheme
}

object ResourceStyleable {
    /**
     * Pass this array to obtainStyledAttributes; the four indexes below are positions in the
     * returned TypedArray and mean nothing elsewhere.
     */
    val diceGenericStateView = R.styleable.DiceGenericStateView
    val iconIndex = R.styleable.DiceGenericStateView_diceIcon
    val titleIndex = R.styleable.DiceGenericStateView_diceTitle
    val captionIndex = R.styleable.DiceGenericStateView_diceCaption
    val buttonTextIndex = R.styleable.DiceGenericStateView_diceButtonText
}

object ResourceColors {
    val accent = R.color.dice_accent
}

object ResourceDrawables {
    val readyBackground = R.drawable.dice_live_ready_background
    val playingBackground = R.drawable.dice_live_playing_background
}

object ResourceRaw {
    val liveAnimation = R.raw.dice_live
}

object ResourceStrings {
    val readyText = R.string.dice_live_ready
    val playingText = R.string.dice_live_playing
}

object ResourceStyles {
    val accentColorAttr = androidx.appcompat.R.attr.colorAccent
}
