/*
 * Maps the protobuf symbol calculation type numbers 0 to 4 to enum constants and back. The Wire
 * adapter encodes a constant as its value and decodes a number through fromValue.
 */
package xm.protobuf.common.trading

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class SymbolCalculationType(
  override val value: Int,
) : WireEnum {
  SYMBOL_CALCULATION_TYPE_UNSPECIFIED(0),
  SYMBOL_CALCULATION_TYPE_FOREX_NO_LEVERAGE(1),
  SYMBOL_CALCULATION_TYPE_FOREX(2),
  SYMBOL_CALCULATION_TYPE_CFD(3),
  SYMBOL_CALCULATION_TYPE_CFD_LEVERAGE(4),
  ;

  companion object {
    /**
     * SYMBOL_CALCULATION_TYPE_UNSPECIFIED is passed as the identity value, which is the proto3
     * default that stands for an unset field.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<SymbolCalculationType> = object : EnumAdapter<SymbolCalculationType>(
        SymbolCalculationType::class,
        Syntax.PROTO_3,
        SYMBOL_CALCULATION_TYPE_UNSPECIFIED
    ) {
      override fun fromValue(value: Int) = SymbolCalculationType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): SymbolCalculationType? = when (value) {
      0 -> SYMBOL_CALCULATION_TYPE_UNSPECIFIED
      1 -> SYMBOL_CALCULATION_TYPE_FOREX_NO_LEVERAGE
      2 -> SYMBOL_CALCULATION_TYPE_FOREX
      3 -> SYMBOL_CALCULATION_TYPE_CFD
      4 -> SYMBOL_CALCULATION_TYPE_CFD_LEVERAGE
      else -> null
    }
  }
}
