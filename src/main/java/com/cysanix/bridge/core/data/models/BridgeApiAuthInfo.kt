/*
 * Serializable data model that carries login and entitlement details and implements the domain
 * BridgeAuthInfo interface.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeAuthInfo
import kotlinx.serialization.Serializable

/**
 * When a field is missing from the input, loginRequired becomes false and entitlements becomes an
 * empty list.
 */
@Serializable
data class BridgeApiAuthInfo(
    override val loginRequired: Boolean = false,
    override val restrictionType: String?,
    override val entitlements: List<BridgeApiEntitlement> = emptyList()
) : BridgeAuthInfo
