/*
 * Serializable base for content blocks; in JSON the customContentType field names the concrete
 * subclass to decode.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeContentBlock
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@JsonClassDiscriminator("customContentType")
@Serializable
abstract class BridgeApiContentBlock : BridgeContentBlock
