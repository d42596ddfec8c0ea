/*
 * Holds a poll as decoded by kotlinx.serialization and implements the domain BridgePoll interface
 * directly, so the decoded object can be passed on as the domain poll without a separate mapping
 * step.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgePoll
import com.cysanix.bridge.core.domain.models.BridgePollType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When the JSON has no key for linkedIds or tags, the decoder uses the empty-list default. The
 * JSON key sponsorImageURL fills sponsorImageUrl. Fields without defaults, including nullable
 * ones, are expected in the payload.
 */
@Serializable
internal data class BridgeApiPoll(
    override val showNumberOfVotes: Boolean,
    override val label: String?,
    override val options: List<BridgeApiPollOption>,
    override val sourceId: String?,
    override val videoId: String?,
    override val videoType: String?,
    override val uiConfig: BridgeApiPollUiConfig,
    override val heroMedia: BridgeApiHeroMedia?,
    override val votes: Int,
    override val publishDate: String?,
    override val bannerImageURL: String?,
    override val validFrom: String,
    override val validTo: String,
    override val linkedIds: List<BridgeApiSource> = emptyList(),
    override val publishResultDate: String?,
    override val shareable: Boolean,
    override val id: String,
    override val clientId: String,
    override val type: BridgePollType,
    override val sponsor: BridgeApiSponsor?,
    @SerialName("sponsorImageURL")
    override val sponsorImageUrl: String?,
    override val tags: List<String> = emptyList()
) : BridgePoll
