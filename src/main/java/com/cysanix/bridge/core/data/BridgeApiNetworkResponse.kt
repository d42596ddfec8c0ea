/*
 * Covariant wrapper around a non-null payload of type T, paired with a status string.
 */
package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.domain.models.BridgeNetworkResponse

internal class BridgeApiNetworkResponse<out T : Any>(
    override val data: T,
    override val status: String
) : BridgeNetworkResponse<T>
