// Stand-in for the Snowplow Android tracker 5+ (com.snowplowanalytics:snowplow-android-tracker, not served here): only the members the app calls.
package com.snowplowanalytics.snowplow.payload

/** Data under an iglu schema. */
class SelfDescribingJson(val schema: String, val data: Any?) {
    val map: Map<String, Any?> get() = mapOf("schema" to schema, "data" to data)
}
