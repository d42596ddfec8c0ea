/*
 * Timestamps are strings, and only campaignCodes and metadata may be null; Events groups instances
 * for sending.
 */
package com.cysanix.analytics.core.domain.models

/**
 * One analytics event as the collector takes it.
 */
interface Event {
    val eventId: String
    val eventType: EventType
    val createdTimestamp: String
    val sentTimestamp: String
    val deviceId: String
    val appVersion: String
    val sourceSystem: String
    val sourceSystemId: String
    val campaignCodes: List<String>?
    val metadata: Map<String, String>?
}
