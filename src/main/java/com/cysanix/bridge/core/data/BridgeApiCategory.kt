/*
 * API category that can carry translations and nest child categories of the same type.
 */
package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.domain.models.BridgeCategory

internal class BridgeApiCategory(
    override val id: String,
    override val text: String?,
    override val clientId: String?,
    override val i18n: List<BridgeApiTranslation>?,
    override val children: List<BridgeApiCategory>?
) : BridgeCategory
