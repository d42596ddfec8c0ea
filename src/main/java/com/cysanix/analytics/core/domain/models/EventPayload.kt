/*
 * Fields a caller supplies for one event; only metaData may be null.
 */
package com.cysanix.analytics.core.domain.models

data class EventPayload(
    val eventType: EventType,
    val sourceSystem: String,
    val sourceSystemId: String,
    val campaignCodes: List<String>,
    val metaData: Map<String, String>?,
)
