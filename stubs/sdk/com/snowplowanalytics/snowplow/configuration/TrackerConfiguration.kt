// Stand-in for the Snowplow Android tracker 5+ (com.snowplowanalytics:snowplow-android-tracker, not served here): only the members the app calls.
package com.snowplowanalytics.snowplow.configuration

/** The automatic contexts and tracking the app turns on; the stand-in keeps the flags only. */
class TrackerConfiguration(val appId: String) : Configuration {
    val enabled = mutableSetOf<String>()

    /**
     * Here the flag is only stored, while the real tracker attaches the entities and tracks
     * lifecycle and install events.
     */
    fun sessionContext(on: Boolean) = flag("sessionContext", on)
    fun applicationContext(on: Boolean) = flag("applicationContext", on)
    fun platformContext(on: Boolean) = flag("platformContext", on)
    fun screenContext(on: Boolean) = flag("screenContext", on)
    fun lifecycleAutotracking(on: Boolean) = flag("lifecycleAutotracking", on)
    fun installAutotracking(on: Boolean) = flag("installAutotracking", on)

    private fun flag(name: String, on: Boolean) = apply { if (on) enabled += name else enabled -= name }
}
