/*
 * Holds one content block decoded from the bridge API as a serializable implementation of
 * BridgeApiContentBlock, with every property overriding the base type. A missing id decodes to
 * "NO_ID" and missing list or map fields decode to empty collections, so callers can walk
 * children, tags or linked IDs without null checks, while scalar fields stay nullable.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeContentType
import com.cysanix.bridge.core.domain.models.BridgeContentTypeSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The opt-in is required for JsonClassDiscriminator, which names customContentType as the JSON key
 * marking the concrete type in polymorphic decoding, so no property may share that name;
 * contentType is read and written through BridgeContentTypeSerializer.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@JsonClassDiscriminator("customContentType")
data class BridgeApiDefaultContentBlock(
    override val id: String = "NO_ID",
    override val title: String?,
    override val text: String?,
    @Serializable(with = BridgeContentTypeSerializer::class)
    override val contentType: BridgeContentType?,
    override val content: String?,
    override val author: String?,
    override val image: String?,
    override val link: String?,
    override val deepLink: String?,
    override val children: List<BridgeApiContentBlock> = emptyList(),
    override val imageThumbnail: String?,
    override val videoThumbnail: String?,
    override val countries: List<String?> = emptyList(),
    override val isWhiteList: Boolean?,
    override val sourceSystem: String?,
    override val sourceSystemId: String?,
    override val isHtml: Boolean?,
    override val metadata: BridgeApiContentMetadata?,
    override val summary: String?,
    override val appearance: Map<String, String> = emptyMap(),
    override val articleIds: List<String> = emptyList(),
    override val categoryIds: List<String> = emptyList(),
    override val linkedIds: List<BridgeApiSource> = emptyList(),
    override val tags: List<String> = emptyList(),
    override val pollId: String?,
    override val formId: String?,
    override val openInNewTab: Boolean?,
    override val sponsor: BridgeApiSponsor?
) : BridgeApiContentBlock()
