package com.cysanix.bridge.core.data.models

import kotlinx.serialization.Serializable

/** A category's name in one language. */
@Serializable
data class BridgeApiTranslation(
    val language: String? = null,
    val text: String? = null,
)
