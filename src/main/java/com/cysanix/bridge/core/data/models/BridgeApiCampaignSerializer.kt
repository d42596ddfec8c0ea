/*
 * Decode-only serializer that builds a BridgeApiCampaign from five named elements. The content
 * block and the campaign metadata are required. The ruleset fields and campaign codes fall back to
 * null or an empty list when reading them throws. BridgeApiCampaignTransformingSerializer uses it
 * as its delegate, after first reshaping the JSON so that a contentBlock object exists.
 */
package com.cysanix.bridge.core.data.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure

object BridgeApiCampaignSerializer : KSerializer<BridgeApiCampaign> {

    /**
     * deserialize reads elements by their index here, so reordering or inserting elements shifts
     * the indices 0 to 4 used below.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(BridgeApiCampaign::class.qualifiedName!!) {
            element<BridgeApiContentBlock>("contentBlock")
            element<String>("campaign")
            element<String>("rulesetId", isOptional = true)
            element<String>("rulesetName", isOptional = true)
            element<List<String>>("campaignCodes")
        }

    override fun deserialize(decoder: Decoder): BridgeApiCampaign =
        decoder.decodeStructure(descriptor) {
            // Elements are read in declaration order; the trailing ones fall back when missing or malformed
            val contentBlock =
                decodeSerializableElement(descriptor, 0, BridgeApiContentBlock.serializer())
            val campaign =
                decodeSerializableElement(descriptor, 1, BridgeApiCampaignMetadata.serializer())
            // Any failure, such as a missing key, yields null instead of failing the whole
            // campaign.
            val rulesetId = runCatching { decodeStringElement(descriptor, 2) }.getOrNull()
            val rulesetName = runCatching { decodeStringElement(descriptor, 3) }.getOrNull()
            // A missing or malformed code list becomes an empty list.
            val campaignCodes = runCatching {
                decodeSerializableElement(
                    descriptor,
                    4,
                    ListSerializer(String.serializer())
                )
            }.getOrDefault(emptyList())

            BridgeApiCampaign(
                contentBlock = contentBlock,
                campaignMetadata = campaign,
                rulesetId = rulesetId,
                rulesetName = rulesetName,
                campaignCodes = campaignCodes
            )
        }

    /**
     * Any attempt to encode throws.
     */
    override fun serialize(encoder: Encoder, value: BridgeApiCampaign): Nothing {
        throw UnsupportedOperationException("We only support deserializing Bridge Campaigns")
    }
}
