/*
 * A global, replaceable settings holder; the default instance has poweredBy true, so the badge
 * shows until instance is replaced.
 */
package config

/** The FanScore widgets' settings; the app may set its own [instance]. */
class FanScoreSettings(private val poweredBy: Boolean = true) {
    /** Whether the widgets show the "powered by FanScore" badge. */
    fun showPoweredBy() = poweredBy

    companion object {
        var instance = FanScoreSettings()
    }
}
