/*
 * Pairs fill type constants with wire numbers 0 to 3. Both the adapter's decoding and direct Java
 * calls go through the single fromValue lookup.
 */
package xm.protobuf.common.trading

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class FillType(override val value: Int) : WireEnum {
    FILL_TYPE_UNSPECIFIED(0),
    FILL_TYPE_RETURN(1),
    FILL_TYPE_FOK(2),
    FILL_TYPE_IOC(3);

    companion object {
        /**
         * FILL_TYPE_UNSPECIFIED is passed as the identity, so zero is the proto3 default for this
         * enum.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<FillType> = object : EnumAdapter<FillType>(
            FillType::class,
            Syntax.PROTO_3,
            FILL_TYPE_UNSPECIFIED
        ) {
            override fun fromValue(value: Int): FillType? = FillType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): FillType? = when (value) {
            0 -> FILL_TYPE_UNSPECIFIED
            1 -> FILL_TYPE_RETURN
            2 -> FILL_TYPE_FOK
            3 -> FILL_TYPE_IOC
            else -> null
        }
    }
}
