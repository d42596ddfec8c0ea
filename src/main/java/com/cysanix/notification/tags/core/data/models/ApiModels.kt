/*
 * Serializable bodies for the tags server. ApiTag and DeviceTag reuse Tag unchanged, and
 * ApiTagsResponse wraps any payload under a data key.
 */
package com.cysanix.notification.tags.core.data.models

import com.cysanix.notification.tags.core.domain.models.Tag
import kotlinx.serialization.Serializable

/** Tags as the tags server and the device worker carry them: the domain Tag itself. */
typealias ApiTag = Tag
typealias DeviceTag = Tag

@Serializable
data class ApiTagsResponse<T>(val data: T)

@Serializable
data class AssociatedId(val type: String, val id: String)

@Serializable
data class ApiDeleteTagsRequest(val tags: List<String>)

/**
 * Properties without a default must be passed, even when null; the later ones default to null and
 * may be left out.
 */
@Serializable
data class ApiUpsertDeviceRequest(
    val id: String,
    val platform: String?,
    val model: String?,
    val osVersionMajor: Int?,
    val osVersionMinor: Int?,
    val timezone: String?,
    val location: List<Double>?,
    val appVersion: String?,
    val languages: List<String>?,
    val tags: List<Tag>?,
    val config: String? = null,
    val countryCode: String? = null,
    val sessionCount: Int? = null,
    val sessionDuration: Int? = null,
    val lastSession: String? = null,
    val associatedIds: List<AssociatedId>? = null
)
