/*
 * Reshapes a flat campaign JSON object before BridgeApiCampaignSerializer decodes it.
 * Content-block fields move into a nested contentBlock object, and that object is given the
 * campaign's id.
 */
package com.cysanix.bridge.core.data.models

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.putJsonObject

internal object BridgeApiCampaignTransformingSerializer :
    JsonTransformingSerializer<BridgeApiCampaign>(tSerializer = BridgeApiCampaignSerializer) {

    /**
     * Holds the names of every member of BridgeApiContentBlock, found by reflection, plus the two
     * custom content keys; a top-level key matching any of them is moved.
     */
    private val contentBlockFieldSet: MutableSet<String> = BridgeApiContentBlock::class.members
        .map { it.name }.toMutableSet()
        .apply {
            add("customContent")
            add("customContentType")
        }

    override fun transformDeserialize(element: JsonElement): JsonElement {

        val contentBlockElementMap = mutableMapOf<String, JsonElement>()
        val campaignJsonObject = buildJsonObject {
            element.jsonObject.entries.forEach { entry ->
                if (contentBlockFieldSet.contains(entry.key)) {
                    contentBlockElementMap[entry.key] = entry.value
                } else {
                    put(entry.key, entry.value)
                }
            }

            val campaignId = element
                .jsonObject["campaign"]
                ?.jsonObject
                ?.get("id")?.jsonPrimitive?.content
            // For {"customContent":x,"campaign":{"id":"c1"}} this gives
            // {"campaign":{"id":"c1"},"contentBlock":{"customContent":x,"id":"c1"}}.
            putJsonObject("contentBlock") {
                contentBlockElementMap.forEach { entry ->
                    put(entry.key, entry.value)
                }
                // Added after the moved fields, so it replaces any moved id; a missing campaign or
                // id yields JSON null.
                put("id", JsonPrimitive(campaignId))
            }
        }

        return campaignJsonObject
    }
}
