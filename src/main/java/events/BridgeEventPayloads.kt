package events

import com.cysanix.analytics.core.domain.models.EventPayload
import com.cysanix.analytics.core.domain.models.EventType
import com.cysanix.bridge.core.domain.models.BridgeCampaign

/** The impression of a promo campaign, as the analytics collector counts it. */
fun BridgeCampaign.toEventPayload() = EventPayload(
    eventType = EventType.CampaignView,
    sourceSystem = "BRIDGE_CAMPAIGN",
    sourceSystemId = campaignMetadata.id,
    campaignCodes = campaignCodes,
    metaData = listOfNotNull(rulesetId?.let { "rulesetId" to it }, rulesetName?.let { "rulesetName" to it }).toMap(),
)
