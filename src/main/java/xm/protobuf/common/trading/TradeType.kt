/*
 * Maps protobuf trade type numbers 0 to 5 to enum constants and back, through a Wire adapter whose
 * decoding calls fromValue.
 */
package xm.protobuf.common.trading

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class TradeType(
  override val value: Int,
) : WireEnum {
  TRADE_TYPE_UNSPECIFIED(0),
  TRADE_TYPE_IN(1),
  TRADE_TYPE_OUT(2),
  TRADE_TYPE_REVERSE(3),
  TRADE_TYPE_OUT_BY(4),
  TRADE_TYPE_ROLL(5),
  ;

  companion object {
    /**
     * TRADE_TYPE_UNSPECIFIED is the identity value, the proto3 default for an unset field.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<TradeType> = object : EnumAdapter<TradeType>(
        TradeType::class,
        Syntax.PROTO_3,
        TRADE_TYPE_UNSPECIFIED
    ) {
      override fun fromValue(value: Int) = TradeType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): TradeType? = when (value) {
      0 -> TRADE_TYPE_UNSPECIFIED
      1 -> TRADE_TYPE_IN
      2 -> TRADE_TYPE_OUT
      3 -> TRADE_TYPE_REVERSE
      4 -> TRADE_TYPE_OUT_BY
      5 -> TRADE_TYPE_ROLL
      else -> null
    }
  }
}
