/*
 * Decodes a poll's display settings from JSON and serves them through the domain
 * BridgePollUiConfig interface.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgePollUiConfig
import com.cysanix.bridge.core.domain.models.BridgeThemeImageOrientation
import com.cysanix.bridge.core.domain.models.BridgeThemeOrientation
import kotlinx.serialization.Serializable

/**
 * layout must decode to a non-null BridgeThemeOrientation, while image orientation and theme may
 * be null.
 */
@Serializable
data class BridgeApiPollUiConfig(
    override val layout: BridgeThemeOrientation,
    override val optionImageOrientation: BridgeThemeImageOrientation?,
    override val theme: BridgeApiPollTheme?
) : BridgePollUiConfig
