/*
 * Marked Serializable, so kotlinx.serialization writes each constant by its name, e.g.
 * CampaignView.
 */
package com.cysanix.analytics.core.domain.models

import kotlinx.serialization.Serializable

/**
 * What happened: a campaign the app fetched and showed (BridgeRepository sends one per campaign).
 */
@Serializable
enum class EventType {
    CampaignView,
}
