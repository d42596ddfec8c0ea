/*
 * Reads and writes an enum as its constant name in a JSON string, so a value the server adds later
 * does not break decoding. Subclasses pass the enum's values() and the fallback constant.
 */
package ch

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** An enum by name, where a name the app does not know decodes to fallback. */
open class FallbackEnumSerializer<T : Enum<T>>(private val values: Array<T>, private val fallback: T) : KSerializer<T> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("FallbackEnum." + fallback.javaClass.name, PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): T {
        val name = decoder.decodeString()
        // Matching ignores case, so "goal" and "GOAL" both map to GOAL. A name that matches no
        // constant gives fallback.
        return values.firstOrNull { it.name.equals(name, ignoreCase = true) } ?: fallback
    }

    override fun serialize(encoder: Encoder, value: T) = encoder.encodeString(value.name)
}
