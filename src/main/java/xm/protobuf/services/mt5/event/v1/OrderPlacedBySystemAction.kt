/*
 * Lists the actions the system can take when it places an order, each tied to its proto3 wire
 * number, and supplies an EnumAdapter that maps numbers to constants through fromValue.
 */
package xm.protobuf.services.mt5.event.v1

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Represents actions that are performed by the system.
 */
public enum class OrderPlacedBySystemAction(
  public override val `value`: Int,
) : WireEnum {
  ORDER_PLACED_BY_SYSTEM_ACTION_UNSPECIFIED(0),
  ORDER_PLACED_BY_SYSTEM_ACTION_TAKE_PROFIT(1),
  ORDER_PLACED_BY_SYSTEM_ACTION_STOP_LOSS(2),
  ORDER_PLACED_BY_SYSTEM_ACTION_STOP_OUT(3),
  ;

  public companion object {
    /**
     * ORDER_PLACED_BY_SYSTEM_ACTION_UNSPECIFIED, number 0, is given as the identity value, which
     * is the proto3 default.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<OrderPlacedBySystemAction> = object :
        EnumAdapter<OrderPlacedBySystemAction>(
      OrderPlacedBySystemAction::class, 
      Syntax.PROTO_3, 
      ORDER_PLACED_BY_SYSTEM_ACTION_UNSPECIFIED
    ) {
      public override fun fromValue(`value`: Int): OrderPlacedBySystemAction? =
          OrderPlacedBySystemAction.fromValue(value)
    }

    /**
     * Returns null for any number outside 0 to 3, such as 4 or -1, so callers must handle a value
     * they do not recognise.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): OrderPlacedBySystemAction? = when (value) {
      0 -> ORDER_PLACED_BY_SYSTEM_ACTION_UNSPECIFIED
      1 -> ORDER_PLACED_BY_SYSTEM_ACTION_TAKE_PROFIT
      2 -> ORDER_PLACED_BY_SYSTEM_ACTION_STOP_LOSS
      3 -> ORDER_PLACED_BY_SYSTEM_ACTION_STOP_OUT
      else -> null
    }
  }
}
