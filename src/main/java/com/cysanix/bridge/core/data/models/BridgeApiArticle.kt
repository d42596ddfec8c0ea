/*
 * Holds an article decoded by kotlinx.serialization and implements the domain BridgeArticle
 * interface, so each decoded object can be used directly as a domain article.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeArticle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "auth" maps to authInfo. The list fields default to empty when their key is absent.
 * Properties without defaults, nullable ones included, must appear in the input unless the Json
 * configuration relaxes this.
 */
@Serializable
data class BridgeApiArticle(
    override val id: String,
    override val version: Int?,
    override val language: String?,
    override val clientId: String,
    override val publishDate: String?,
    override val tags: List<String> = emptyList(),
    override val url: String?,
    override val previewUrl: String?,
    override val blocked: Boolean,
    override val categories: List<BridgeApiCategory?> = emptyList(),
    override val displayCategory: BridgeApiCategory?,
    override val source: BridgeApiSource?,
    override val linkedIds: List<BridgeApiSource> = emptyList(),
    override val heroMedia: BridgeApiHeroMedia?,
    override val content: List<BridgeApiContentBlock> = emptyList(),
    override val readTimeMinutes: Int?,
    override val slug: String?,
    override val sponsors: List<BridgeApiSponsor> = emptyList(),
    override val author: BridgeApiAuthor?,
    override val pinned: Boolean,
    @SerialName("auth") override val authInfo: BridgeApiAuthInfo?
) : BridgeArticle
