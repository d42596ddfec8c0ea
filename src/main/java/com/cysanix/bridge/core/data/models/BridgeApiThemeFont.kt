/*
 * Decoded JSON carrier that implements the domain BridgeThemeFont contract.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeThemeFont
import kotlinx.serialization.Serializable

/**
 * Every field is non-null, so a missing or null key fails decoding.
 */
@Serializable
data class BridgeApiThemeFont(
    override val url: String,
    override val name: String,
    override val size: Int,
) : BridgeThemeFont
