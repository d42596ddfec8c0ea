/*
 * Serializable author profile that holds a name, title, image URL and social handles, and
 * implements the domain BridgeAuthor interface.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeAuthor
import kotlinx.serialization.Serializable

/**
 * Each text field may be null, and socialHandles becomes an empty list when the input omits it.
 */
@Serializable
data class BridgeApiAuthor(
    override val name: String?,
    override val title: String?,
    override val imageUrl: String?,
    override val socialHandles: List<BridgeApiAuthorHandles> = emptyList()
) : BridgeAuthor
