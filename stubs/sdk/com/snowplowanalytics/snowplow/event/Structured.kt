// Stand-in for the Snowplow Android tracker 5+ (com.snowplowanalytics:snowplow-android-tracker, not served here): only the members the app calls.
package com.snowplowanalytics.snowplow.event

class Structured(val category: String, val action: String) : Event() {
    var label: String? = null
    var property: String? = null
    var value: Double? = null

    fun label(label: String?) = apply { this.label = label }
    fun property(property: String?) = apply { this.property = property }
    fun value(value: Double?) = apply { this.value = value }

    override val payload: Map<String, Any?>
        get() = mapOf("e" to "se", "se_ca" to category, "se_ac" to action, "se_la" to label, "se_pr" to property, "se_va" to value?.toString())
}
