/*
 * Holds hero media decoded with kotlinx.serialization and exposes it through the domain
 * BridgeHeroMedia interface, with every field allowed to be null.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeHeroMedia
import kotlinx.serialization.Serializable

@Serializable
data class BridgeApiHeroMedia(
    override val title: String?,
    override val content: BridgeApiContentBlock?,
    override val summary: String?,
) : BridgeHeroMedia
