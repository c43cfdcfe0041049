/*
 * Maps protobuf trading server type numbers 0 to 2 to enum constants and back, with a Wire adapter
 * that hands decoding to fromValue.
 */
package xm.protobuf.common.trading

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class TradingServerType(
  override val value: Int,
) : WireEnum {
  TRADING_SERVER_TYPE_UNSPECIFIED(0),
  TRADING_SERVER_TYPE_MT4(1),
  TRADING_SERVER_TYPE_MT5(2),
  ;

  companion object {
    /**
     * TRADING_SERVER_TYPE_UNSPECIFIED serves as the identity value that stands for an unset field.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<TradingServerType> = object :
        EnumAdapter<TradingServerType>(TradingServerType::class, Syntax.PROTO_3,
        TRADING_SERVER_TYPE_UNSPECIFIED) {
      override fun fromValue(value: Int) = TradingServerType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): TradingServerType? = when (value) {
      0 -> TRADING_SERVER_TYPE_UNSPECIFIED
      1 -> TRADING_SERVER_TYPE_MT4
      2 -> TRADING_SERVER_TYPE_MT5
      else -> null
    }
  }
}
