/*
 * The serializable wire form of an analytics event. It implements the domain Event interface, so
 * every field overrides an Event property of the same name.
 */
package com.cysanix.analytics.core.data.models

import com.cysanix.analytics.core.domain.models.Event
import com.cysanix.analytics.core.domain.models.EventType
import kotlinx.serialization.Serializable

/**
 * Timestamps are plain strings, passed through as given with no parsing, while campaignCodes and
 * metadata may be null.
 */
@Serializable
data class ApiEvent(
    override val eventId: String,
    override val eventType: EventType,
    override val createdTimestamp: String,
    override val sentTimestamp: String,
    override val deviceId: String,
    override val appVersion: String,
    override val sourceSystem: String,
    override val sourceSystemId: String,
    override val campaignCodes: List<String>?,
    override val metadata: Map<String, String>?,
): Event
