/*
 * Serializable data-layer form implementing the domain BridgeForm, with API-layer theme, source
 * and hero media types.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeForm
import kotlinx.serialization.Serializable

@Serializable
internal data class BridgeApiForm(
    override val id: String,
    override val clientId: String,
    override val title: String?,
    override val description: String?,
    override val publishFrom: String?,
    override val publishTo: String?,
    override val theme: BridgeApiFormTheme?,
    override val linkedIds: List<BridgeApiSource> = listOf(),
    override val heroMedia: BridgeApiHeroMedia?,
) : BridgeForm
