/*
 * Provides a serializers module under which a BridgeApiContentBlock with an unknown or missing
 * type discriminator decodes as BridgeApiDefaultContentBlock instead of failing.
 */
package com.cysanix.bridge.core.utils

import com.cysanix.bridge.core.data.models.BridgeApiContentBlock
import com.cysanix.bridge.core.data.models.BridgeApiDefaultContentBlock
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

val defaultModule = SerializersModule {
    polymorphic(BridgeApiContentBlock::class) {
        defaultDeserializer { BridgeApiDefaultContentBlock.serializer() }
    }
}
