/*
 * Decoded JSON carrier that implements the domain BridgeSponsor contract.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeSponsor
import kotlinx.serialization.Serializable

/**
 * All three fields are nullable, but without defaults they are still required keys.
 */
@Serializable
data class BridgeApiSponsor(
    override val text: String?,
    override val imageUrl: String?,
    override val linkUrl: String?,
) : BridgeSponsor
