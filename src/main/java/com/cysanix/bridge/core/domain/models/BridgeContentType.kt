/*
 * Lists the content kinds a block can have; unrecognised serialized values decode to UNKNOWN
 * through BridgeContentTypeSerializer.
 */
package com.cysanix.bridge.core.domain.models

import kotlinx.serialization.Serializable

@Serializable(with = BridgeContentTypeSerializer::class)
enum class BridgeContentType {
    TEXT,
    IMAGE,
    GALLERY,
    VIDEO,
    PROMO,
    RELATED_CONTENT,
    QUOTE,
    POLL,
    BUTTON,
    FEED,
    CUSTOM,
    FORM,
    COLLECTION,
    LIVE_BLOG,
    UNKNOWN
}
