/*
 * Carries a decoded live blog theme and exposes it through the BridgeLiveBlogTheme interface, so
 * domain code reads these fields without this data-layer type.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeLiveBlogTheme
import com.cysanix.bridge.core.domain.models.BridgeThemeRadius
import kotlinx.serialization.Serializable

/**
 * postShadow is the only property that cannot be null, and the post, keyEvent and general styles
 * share one color type.
 */
@Serializable
data class BridgeApiLiveBlogTheme(
    override val titleFont: BridgeApiThemeFont?,
    override val bodyFont: BridgeApiThemeFont?,
    override val post: BridgeApiLiveBlogThemeEvent?,
    override val keyEvent: BridgeApiLiveBlogThemeEvent?,
    override val postCardStyle: BridgeThemeRadius?,
    override val postShadow: Boolean,
    override val general: BridgeApiLiveBlogThemeEvent?,
) : BridgeLiveBlogTheme
