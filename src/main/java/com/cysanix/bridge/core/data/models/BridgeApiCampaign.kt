/*
 * Serializable implementation of the domain BridgeCampaign contract; campaignMetadata is stored
 * under the key campaign, and campaignCodes defaults to an empty list.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeCampaign
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The named transforming serializer handles this class in place of the generated one.
 */
@Serializable(with = BridgeApiCampaignTransformingSerializer::class)
data class BridgeApiCampaign(
    override val contentBlock: BridgeApiContentBlock,
    @SerialName("campaign")
    override val campaignMetadata: BridgeApiCampaignMetadata,
    override val rulesetId: String?,
    override val rulesetName: String?,
    override val campaignCodes: List<String> = emptyList()
) : BridgeCampaign
