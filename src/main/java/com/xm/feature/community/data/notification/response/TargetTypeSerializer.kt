/*
 * Converts TargetType to and from a plain string by entry name, so notification decoding never
 * fails on a target type the enum lacks: such strings become UNKNOWN and are logged.
 */
package com.xm.feature.community.data.notification.response

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import timber.log.Timber

internal class TargetTypeSerializer : KSerializer<TargetType> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("TargetType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): TargetType {
        val targetType = decoder.decodeString()
        return TargetType.entries.firstOrNull {
            // Matching ignores case, so a lowercase server value still finds its upper-case entry;
            // the first matching entry in declaration order wins.
            targetType.equals(it.name, ignoreCase = true)
        }?.also {
            return it
        } ?: run {
            Timber.tag("[Community Notifications]")
            Timber.i("Unknown notification TargetType: $targetType. We need to implement it")
            TargetType.UNKNOWN
        }
    }

    override fun serialize(encoder: Encoder, value: TargetType) {
        // Writes the exact entry name, so a decoded unknown value is written back as UNKNOWN, not
        // as the string that was received.
        encoder.encodeString(value.name)
    }
}
