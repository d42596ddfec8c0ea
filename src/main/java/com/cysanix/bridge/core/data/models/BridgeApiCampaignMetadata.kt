/*
 * Serializable campaign metadata model that implements the domain BridgeCampaignMetadata
 * interface, so decoded data can be passed on as that type.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeCampaignMetadata
import kotlinx.serialization.Serializable

/**
 * A list field that is absent from the input decodes as an empty list.
 */
@Serializable
data class BridgeApiCampaignMetadata(
    override val id: String,
    override val validTo: String?,
    override val publishDate: String?,
    override val tags: List<String> = emptyList(),
    override val categories: List<BridgeApiCategory> = emptyList(),
    override val description: String?,
    override val linkedIds: List<BridgeApiSource> = emptyList()
) : BridgeCampaignMetadata
