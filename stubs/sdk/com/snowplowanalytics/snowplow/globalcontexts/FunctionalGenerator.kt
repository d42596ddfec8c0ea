// Stand-in for the Snowplow Android tracker 5+ (com.snowplowanalytics:snowplow-android-tracker, not served here): only the members the app calls.
package com.snowplowanalytics.snowplow.globalcontexts

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import com.snowplowanalytics.snowplow.tracker.InspectableEvent

/** Makes the entities to attach to one event. */
abstract class FunctionalGenerator {
    abstract fun apply(event: InspectableEvent): List<SelfDescribingJson>
}
