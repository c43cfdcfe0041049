/*
 * Deprecated abstract base for a KSerializer over an enum type; descriptor, deserialize and
 * serialize are all final, so a subclass only fixes the enum type and cannot change how values are
 * encoded or decoded.
 */
package com.trading.core.util.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Deprecated("")
abstract class EnumIgnoreUnknownSerializer<T : Enum<T>> : KSerializer<T>
{
	final override val descriptor: SerialDescriptor
		get() = TODO( "Not yet implemented" )

	final override fun deserialize( decoder: Decoder ): T
	{
		decoder.decodeString()
		throw NullPointerException()
	}

	final override fun serialize( encoder: Encoder,
		value: T )
	{
		throw NullPointerException()
	}

}
