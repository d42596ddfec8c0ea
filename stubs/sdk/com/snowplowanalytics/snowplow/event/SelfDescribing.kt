// Stand-in for the Snowplow Android tracker 5+ (com.snowplowanalytics:snowplow-android-tracker, not served here): only the members the app calls.
package com.snowplowanalytics.snowplow.event

import com.google.gson.Gson
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

class SelfDescribing(val eventData: SelfDescribingJson) : Event() {
    override val payload: Map<String, Any?>
        get() = mapOf(
            "e" to "ue",
            "ue_pr" to Gson().toJson(
                SelfDescribingJson("iglu:com.snowplowanalytics.snowplow/unstruct_event/jsonschema/1-0-0", eventData.map).map
            ),
        )
}
