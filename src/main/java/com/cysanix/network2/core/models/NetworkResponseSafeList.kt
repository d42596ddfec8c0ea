/*
 * Serializable envelope whose list payload goes through SafeListSerializer instead of the default
 * list serializer.
 */
package com.cysanix.network2.core.models

import ch.SafeListSerializer
import kotlinx.serialization.Serializable

@Serializable
data class NetworkResponseSafeList<T>(
        @Serializable(with = SafeListSerializer::class) val data: List<T>,
        val status: String
)
