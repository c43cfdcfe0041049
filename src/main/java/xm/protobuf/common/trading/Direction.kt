/*
 * Gives trade direction constants their wire numbers and converts numbers back through fromValue,
 * which the proto3 adapter also uses when decoding.
 */
package xm.protobuf.common.trading

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class Direction(override val value: Int) : WireEnum {
    DIRECTION_UNSPECIFIED(0),
    DIRECTION_BUY(1),
    DIRECTION_SELL(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Direction> = object : EnumAdapter<Direction>(
            Direction::class,
            Syntax.PROTO_3,
            DIRECTION_UNSPECIFIED
        ) {
            override fun fromValue(value: Int): Direction? = Direction.fromValue(value)
        }

        /**
         * Only 0, 1 and 2 map to constants; any other number, such as 3 or -1, returns null.
         */
        @JvmStatic
        fun fromValue(value: Int): Direction? = when (value) {
            0 -> DIRECTION_UNSPECIFIED
            1 -> DIRECTION_BUY
            2 -> DIRECTION_SELL
            else -> null
        }
    }
}
