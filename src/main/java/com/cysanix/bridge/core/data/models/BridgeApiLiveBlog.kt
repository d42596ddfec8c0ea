/*
 * Carries a live blog decoded with kotlinx.serialization and exposes it as the domain
 * BridgeLiveBlog type, overriding sponsors and theme with their API model types.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeLiveBlog
import kotlinx.serialization.Serializable

@Serializable
internal data class BridgeApiLiveBlog(
    override val id: String,
    override val title: String?,
    override val summary: String?,
    override val isLive: Boolean,
    override val sponsors: List<BridgeApiSponsor>,
    override val theme: BridgeApiLiveBlogTheme?,
) : BridgeLiveBlog
