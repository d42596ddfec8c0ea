// Stand-in for the Snowplow Android tracker 5+ (com.snowplowanalytics:snowplow-android-tracker, not served here): only the members the app calls.
package com.snowplowanalytics.snowplow.tracker

/** An event as global-context generators see it. */
interface InspectableEvent {
    val payload: Map<String, Any?>
}
