/*
 * Defines the position accounting system choices with wire numbers 0 to 2, and the adapter that
 * reads and writes them as proto3 enum values. Decoding goes through the companion fromValue,
 * which the adapter override calls directly.
 */
package xm.protobuf.common.trading

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class PositionAccountingSystem(override val value: Int) : WireEnum {
    POSITION_ACCOUNTING_SYSTEM_UNSPECIFIED(0),
    POSITION_ACCOUNTING_SYSTEM_NETTING(1),
    POSITION_ACCOUNTING_SYSTEM_HEDGED(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PositionAccountingSystem> = object : EnumAdapter<PositionAccountingSystem>(
            PositionAccountingSystem::class,
            Syntax.PROTO_3,
            POSITION_ACCOUNTING_SYSTEM_UNSPECIFIED
        ) {
            override fun fromValue(value: Int): PositionAccountingSystem? = PositionAccountingSystem.fromValue(value)
        }

        /**
         * Returns null for any number other than 0, 1 or 2, which leaves the caller to decide how
         * to treat it.
         */
        @JvmStatic
        fun fromValue(value: Int): PositionAccountingSystem? = when (value) {
            0 -> POSITION_ACCOUNTING_SYSTEM_UNSPECIFIED
            1 -> POSITION_ACCOUNTING_SYSTEM_NETTING
            2 -> POSITION_ACCOUNTING_SYSTEM_HEDGED
            else -> null
        }
    }
}
