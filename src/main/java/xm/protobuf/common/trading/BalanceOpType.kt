/*
 * Maps balance operation categories to and from their protobuf wire numbers 0 through 11 for the
 * Wire runtime. Each constant carries its number in value, and the companion fromValue turns a
 * decoded number back into a constant. ADAPTER delegates to that same lookup, so decoding and the
 * Java static entry point share one table.
 */
package xm.protobuf.common.trading

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class BalanceOpType(override val value: Int) : WireEnum {
    BALANCE_OP_TYPE_UNSPECIFIED(0),
    BALANCE_OP_TYPE_OTHER(1),
    BALANCE_OP_TYPE_DEPOSIT_WITHDRAWAL(2),
    BALANCE_OP_TYPE_CREDIT(3),
    BALANCE_OP_TYPE_CHARGE(4),
    BALANCE_OP_TYPE_CORRECTION(5),
    BALANCE_OP_TYPE_BONUS(6),
    BALANCE_OP_TYPE_COMMISSION(7),
    BALANCE_OP_TYPE_DIVIDEND(8),
    BALANCE_OP_TYPE_TAX(9),
    BALANCE_OP_TYPE_SO_COMPENSATION(10),
    BALANCE_OP_TYPE_AGGREGATE(11)
    ;

    companion object {
        /**
         * Passing the zero constant as the identity lets the adapter treat it as the proto3
         * default for this enum.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<BalanceOpType> = object : EnumAdapter<BalanceOpType>(
            BalanceOpType::class,
            Syntax.PROTO_3,
            BALANCE_OP_TYPE_UNSPECIFIED
        ) {
            override fun fromValue(value: Int): BalanceOpType? = BalanceOpType.fromValue(value)
        }

        /**
         * Numbers outside 0 to 11, such as 12 or -1, give null rather than an exception.
         */
        @JvmStatic
        fun fromValue(value: Int): BalanceOpType? = when (value) {
            0 -> BALANCE_OP_TYPE_UNSPECIFIED
            1 -> BALANCE_OP_TYPE_OTHER
            2 -> BALANCE_OP_TYPE_DEPOSIT_WITHDRAWAL
            3 -> BALANCE_OP_TYPE_CREDIT
            4 -> BALANCE_OP_TYPE_CHARGE
            5 -> BALANCE_OP_TYPE_CORRECTION
            6 -> BALANCE_OP_TYPE_BONUS
            7 -> BALANCE_OP_TYPE_COMMISSION
            8 -> BALANCE_OP_TYPE_DIVIDEND
            9 -> BALANCE_OP_TYPE_TAX
            10 -> BALANCE_OP_TYPE_SO_COMPENSATION
            11 -> BALANCE_OP_TYPE_AGGREGATE
            else -> null
        }
    }
}
