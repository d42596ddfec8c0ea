package com.cysanix.network2.core.models

import kotlinx.serialization.Serializable

/**
 * Network response when data is always returned
 *
 * @property data primary data
 * @property status status
 * @property metadata metadata
 */
@Serializable
data class MetaNetworkResponse<T, U>(
    val data: T?,
    val status: String,
    val metadata: U?
)
