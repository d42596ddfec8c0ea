// Stand-in for the Snowplow Android tracker 5+ (com.snowplowanalytics:snowplow-android-tracker, not served here): only the members the app calls.
package com.snowplowanalytics.snowplow

import android.content.Context
import com.snowplowanalytics.snowplow.configuration.Configuration
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.SubjectConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.controller.TrackerController

/**
 * Reads only appId and userId here; the real tracker applies every configuration it is passed.
 */
object Snowplow {
    /** A tracker that posts its events to the collector at network.endpoint. */
    @JvmStatic
    fun createTracker(
        context: Context,
        namespace: String,
        network: NetworkConfiguration,
        vararg configurations: Configuration,
    ): TrackerController = TrackerController(
        namespace,
        network.endpoint,
        configurations.filterIsInstance<TrackerConfiguration>().firstOrNull()?.appId ?: context.packageName,
        configurations.filterIsInstance<SubjectConfiguration>().firstOrNull()?.userId,
    )
}
