/*
 * API content block for BridgeContentBlock. Blocks nest through children of the same type, so
 * content forms a tree. Most fields are nullable, but countries, isHtml and appearance must always
 * be present.
 */
package com.cysanix.bridge.core.data

import com.google.gson.o_2
import com.cysanix.bridge.core.domain.models.BridgeContentBlock
import com.cysanix.bridge.core.domain.models.BridgeContentType

/**
 * Articles and categories are referenced as plain ID lists, while linkedIds holds BridgeApiSource
 * entries.
 */
internal class BridgeApiContentBlock(
    override val id: String?,
    override val title: String?,
    override val text: String?,
    override val contentType: BridgeContentType?,
    override val content: String?,
    override val author: String?,
    override val image: String?,
    override val link: String?,
    override val deepLink: String?,
    override val children: List<BridgeApiContentBlock>?,
    override val imageThumbnail: String?,
    override val videoThumbnail: String?,
    override val countries: List<String>,
    override val isWhiteList: Boolean?,
    override val sourceSystem: String?,
    override val sourceSystemId: String?,
    override val isHtml: Boolean,
    override val metadata: BridgeApiContentMetadata?,
    override val summary: String?,
    override val appearance: Map<String, String>,
    override val articleIds: List<String>?,
    override val categoryIds: List<String>?,
    override val linkedIds: List<BridgeApiSource>?,
    override val tags: List<String>?,
    override val pollId: String?,
    override val formId: String?,
    override val openInNewTab: Boolean?,
    override val customContentType: String?,
    override val customContent: o_2?
) : BridgeContentBlock
