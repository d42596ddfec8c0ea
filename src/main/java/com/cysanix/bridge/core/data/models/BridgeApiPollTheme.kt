/*
 * Holds a poll's styling values in a serializable data class that fulfills the BridgePollTheme
 * contract. Colors arrive as strings, fonts as nested BridgeApiThemeFont values and corner radii
 * as BridgeThemeRadius, and every value may be null.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgePollTheme
import com.cysanix.bridge.core.domain.models.BridgeThemeRadius
import kotlinx.serialization.Serializable

/**
 * The generated serializer decodes this class along with its nested font and radius types. No
 * property has a default value, so a key left out of the input fails decoding unless the format
 * relaxes that rule.
 */
@Serializable
data class BridgeApiPollTheme(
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
    override val buttonBackgroundColor: String?,
    override val optionFont: BridgeApiThemeFont?,
    override val optionRadius: BridgeThemeRadius?,
    override val selectedOptionFontColor: String?,
    override val selectedOptionBackgroundColor: String?,
    override val selectedOptionBorderColor: String?,
    override val unselectedOptionFontColor: String?,
    override val unselectedOptionBackgroundColor: String?,
    override val unselectedOptionBorderColor: String?,
    override val checkIconBackgroundColor: String?,
    override val checkIconBorderColor: String?,
) : BridgePollTheme
