/*
 * Supplies null or empty-list defaults for every content-block field it overrides, so a custom
 * block subclass inherits these values for any field it does not override itself.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeContentBlock
import com.cysanix.bridge.core.domain.models.BridgeContentMetadata
import com.cysanix.bridge.core.domain.models.BridgeCustomContentBlock
import com.cysanix.bridge.core.domain.models.BridgeSource
import com.cysanix.bridge.core.domain.models.BridgeSponsor

/**
 * Internal, so only code in the same module can extend it.
 */
internal abstract class BridgeApiCustomContentBlock<T>: BridgeApiContentBlock(), BridgeCustomContentBlock<T> {
    /**
     * Nullable scalar fields default to null, meaning "not present" for this block.
     */
    override val text: String? = null
    override val formId: String? = null

    override val title: String? = null
    override val summary: String? = null
    override val image: String? = null
    override val imageThumbnail: String? = null
    override val videoThumbnail: String? = null

    override val content: String? = null
    override val isHtml: Boolean? = null

    /**
     * Collections default to empty rather than null, so callers can iterate them without null
     * checks.
     */
    override val children: List<BridgeContentBlock> = listOf()
    override val countries: List<String> = listOf()
    override val appearance: Map<String, String> = mapOf()
    /**
     * Metadata and sponsor stay null unless a subclass overrides them.
     */
    override val metadata: BridgeContentMetadata? = null
    override val articleIds: List<String> = listOf()
    override val author: String? = null
    override val link: String? = null
    override val openInNewTab: Boolean? = null
    override val categoryIds: List<String> = listOf()
    override val linkedIds: List<BridgeSource> = listOf()
    override val deepLink: String? = null
    override val pollId: String? = null
    override val sourceSystem: String? = null
    override val sourceSystemId: String? = null
    override val tags: List<String> = listOf()
    override val sponsor: BridgeSponsor? = null
    override val isWhiteList: Boolean? = null
}
