/*
 * Serializable generic envelope: a list payload decoded through SafeListSerializer, a status
 * string, and metadata of type U.
 */
package com.cysanix.network2.core.models

import ch.SafeListSerializer
import kotlinx.serialization.Serializable

@Serializable
data class MetaNetworkResponseSafeList<T, U>(
        @Serializable(with = SafeListSerializer::class) val data: List<T>,
        val status: String,
        val metadata: U
)
