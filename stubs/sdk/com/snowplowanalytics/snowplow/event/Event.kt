// Stand-in for the Snowplow Android tracker 5+ (com.snowplowanalytics:snowplow-android-tracker, not served here): only the members the app calls.
package com.snowplowanalytics.snowplow.event

import com.snowplowanalytics.snowplow.tracker.InspectableEvent

/** A trackable event; payload holds its collector fields (tracker protocol names). */
abstract class Event : InspectableEvent
