/*
 * Lists the codes for why an order was rejected, each tied to its protobuf number. fromValue maps
 * a number to its constant and returns null for any number not listed. When ADAPTER decodes and
 * gets null, it throws EnumConstantNotFoundException, which OrderRejectedData catches so it can
 * keep the raw number.
 */
package xm.protobuf.services.mt5.event.v1

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class OrderRejectedReason(
    override val `value`: Int
) : WireEnum {
    /**
     * Order rejected reason unspecified
     */
    ORDER_REJECTED_REASON_UNSPECIFIED(0),

    ORDER_REJECTED_REASON_GATEWAY(1),

    ORDER_REJECTED_REASON_INTERNAL(2),

    ORDER_REJECTED_REASON_NOT_ENOUGH_MONEY(3);

    companion object {
        /**
         * The third argument is the proto3 identity value, the constant that stands for a field
         * that was not sent.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<OrderRejectedReason> = object : EnumAdapter<OrderRejectedReason>(
            OrderRejectedReason::class,
            Syntax.PROTO_3,
            ORDER_REJECTED_REASON_UNSPECIFIED
        ) {
            override fun fromValue(`value`: Int): OrderRejectedReason? = OrderRejectedReason.fromValue(value)
        }

        @JvmStatic
        fun fromValue(`value`: Int): OrderRejectedReason? = when (value) {
            0 -> ORDER_REJECTED_REASON_UNSPECIFIED
            1 -> ORDER_REJECTED_REASON_GATEWAY
            2 -> ORDER_REJECTED_REASON_INTERNAL
            3 -> ORDER_REJECTED_REASON_NOT_ENOUGH_MONEY
            else -> null
        }
    }
}
