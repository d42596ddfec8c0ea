/*
 * Serializable API model of a category that fulfils the BridgeCategory domain contract, so decoded
 * data can serve as the domain type.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeCategory
import kotlinx.serialization.Serializable

/**
 * Children nest this same type, so a category tree decodes recursively; absent i18n, children or
 * tags become empty lists.
 */
@Serializable
data class BridgeApiCategory(
    override val id: String,
    override val text: String?,
    override val clientId: String?,
    override val i18n: List<BridgeApiTranslation> = emptyList(),
    override val children: List<BridgeApiCategory> = emptyList(),
    override val tags: List<String> = emptyList(),
) : BridgeCategory
