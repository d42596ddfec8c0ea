/*
 * Maps the API article payload onto BridgeArticle. Only id and blocked are required. Nested
 * categories, source, hero media and content use the matching BridgeApi types.
 */
package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.domain.models.BridgeArticle

internal class BridgeApiArticle(
    override val id: String,
    override val version: Int?,
    override val language: String?,
    override val clientId: String?,
    override val publishDate: String?,
    override val tags: List<String>?,
    override val url: String?,
    override val previewUrl: String?,
    override val blocked: Boolean,
    override val categories: List<BridgeApiCategory>?,
    override val displayCategory: BridgeApiCategory?,
    override val source: BridgeApiSource?,
    override val linkedIds: List<BridgeApiSource>?,
    override val heroMedia: BridgeApiHeroMedia?,
    override val content: List<BridgeApiContentBlock>?,
    override val readTimeMinutes: Int?,
    override val slug: String?
) : BridgeArticle
