/*
 * API form model where only id is required, and the publish window, theme, linked sources and hero
 * media are all optional.
 */
package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.domain.models.BridgeForm

internal class BridgeApiForm(
    override val id: String,
    override val title: String?,
    override val description: String?,
    override val publishFrom: String?,
    override val publishTo: String?,
    override val theme: BridgeApiFormTheme?,
    override val linkedIds: List<BridgeApiSource>?,
    override val heroMedia: BridgeApiHeroMedia?
) : BridgeForm
