/*
 * Enumerates order lifecycle states with wire numbers 0 to 6 and converts between constants and
 * numbers for Wire serialization. The adapter's fromValue override forwards to the companion
 * lookup, which keeps one mapping for both paths.
 */
package xm.protobuf.common.trading

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class OrderState(override val value: Int) : WireEnum {
    ORDER_STATE_UNSPECIFIED(0),
    ORDER_STATE_PLACED(1),
    ORDER_STATE_PARTIAL(2),
    ORDER_STATE_FILLED(3),
    ORDER_STATE_CANCELLED(4),
    ORDER_STATE_REJECTED(5),
    ORDER_STATE_EXPIRED(6);

    companion object {
        /**
         * ORDER_STATE_UNSPECIFIED, number 0, is the identity passed to the adapter as the proto3
         * default.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<OrderState> = object : EnumAdapter<OrderState>(
            OrderState::class,
            Syntax.PROTO_3,
            ORDER_STATE_UNSPECIFIED
        ) {
            override fun fromValue(value: Int): OrderState? = OrderState.fromValue(value)
        }

        /**
         * An unlisted number, say 7, finds no branch and yields null.
         */
        @JvmStatic
        fun fromValue(value: Int): OrderState? = when (value) {
            0 -> ORDER_STATE_UNSPECIFIED
            1 -> ORDER_STATE_PLACED
            2 -> ORDER_STATE_PARTIAL
            3 -> ORDER_STATE_FILLED
            4 -> ORDER_STATE_CANCELLED
            5 -> ORDER_STATE_REJECTED
            6 -> ORDER_STATE_EXPIRED
            else -> null
        }
    }
}
