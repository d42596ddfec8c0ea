/*
 * Serializable implementation of the domain BridgeAuthorHandles contract, in which handle may be
 * null but provider and link may not.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeAuthorHandle
import com.cysanix.bridge.core.domain.models.BridgeAuthorHandles
import kotlinx.serialization.Serializable

@Serializable
data class BridgeApiAuthorHandles(
    override val provider: BridgeAuthorHandle,
    override val handle: String?,
    override val link: String
) : BridgeAuthorHandles
