/*
 * Works only with the Json format. deserialize reads the raw array and decodes each element on its
 * own with the same Json instance. serialize and the descriptor are those of an ordinary
 * ListSerializer, so the written form stays the same.
 */
package ch

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonArray

/**
 * A list serializer that drops the elements it cannot decode instead of failing the whole list.
 */
class SafeListSerializer(private val elementSerializer: KSerializer<Any?>) : KSerializer<List<Any?>> {
    private val listSerializer = ListSerializer(elementSerializer)

    override val descriptor = listSerializer.descriptor

    override fun serialize(encoder: Encoder, value: List<Any?>) = listSerializer.serialize(encoder, value)

    override fun deserialize(decoder: Decoder): List<Any?> {
        val json = (decoder as JsonDecoder).json
        // jsonArray throws when the value is not an array, and that failure is not caught. An
        // element that decodes to null is also dropped by mapNotNull. For example, [1, "x", 3]
        // with an Int element serializer gives [1, 3].
        return decoder.decodeJsonElement().jsonArray.mapNotNull {
            runCatching { json.decodeFromJsonElement(elementSerializer, it) }.getOrNull()
        }
    }
}
