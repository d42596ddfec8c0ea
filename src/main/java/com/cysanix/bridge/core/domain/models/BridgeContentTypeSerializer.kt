package com.cysanix.bridge.core.domain.models

import ch.FallbackEnumSerializer

/**
 * Serializes [BridgeContentType], falling back to [BridgeContentType.UNKNOWN] for unrecognised values.
 */
object BridgeContentTypeSerializer : FallbackEnumSerializer<BridgeContentType>(
    BridgeContentType.values(),
    BridgeContentType.UNKNOWN
)
