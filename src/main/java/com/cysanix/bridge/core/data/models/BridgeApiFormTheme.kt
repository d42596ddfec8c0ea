/*
 * Carries a form's theme settings (fonts, font colors, border and background colors, and radii for
 * the title, caption, background and buttons) as a serializable implementation of BridgeFormTheme,
 * with every value nullable.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeFormTheme
import com.cysanix.bridge.core.domain.models.BridgeThemeRadius
import kotlinx.serialization.Serializable

/**
 * No property has a default, so the generated serializer requires every key to be present, even
 * when its value is null.
 */
@Serializable
internal data class BridgeApiFormTheme(
    override val titleFont: BridgeApiThemeFont?,
    override val titleFontColor: String?,
    override val captionFont: BridgeApiThemeFont?,
    override val captionFontColor: String?,
    override val backgroundColor: String?,
    override val backgroundBorderColor: String?,
    override val backgroundRadius: BridgeThemeRadius?,
    override val buttonFont: BridgeApiThemeFont?,
    override val buttonFontColor: String?,
    override val buttonRadius: BridgeThemeRadius?,
    override val buttonBorderColor: String?,
    override val buttonBackgroundColor: String?
) : BridgeFormTheme
