/*
 * Maps the wire integers 0, 1 and 2 to three system cancellation actions, with 0 as the
 * unspecified default.
 */
package xm.protobuf.services.mt5.event.v1

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class OrderCancelledBySystemAction(
  override val `value`: Int
) : WireEnum {
  ORDER_CANCELLED_BY_SYSTEM_ACTION_UNSPECIFIED(0),
  ORDER_CANCELLED_BY_SYSTEM_ACTION_STOP_OUT(1),
  ORDER_CANCELLED_BY_SYSTEM_ACTION_FILL_POLICY(2),
  ;

  public companion object {
    /**
     * The adapter treats ORDER_CANCELLED_BY_SYSTEM_ACTION_UNSPECIFIED as the identity value and
     * resolves numbers through fromValue below.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<OrderCancelledBySystemAction> = object : EnumAdapter<OrderCancelledBySystemAction>(
        OrderCancelledBySystemAction::class, Syntax.PROTO_3, ORDER_CANCELLED_BY_SYSTEM_ACTION_UNSPECIFIED) {
      public override fun fromValue(`value`: Int): OrderCancelledBySystemAction? =
          OrderCancelledBySystemAction.fromValue(value)
    }

    /**
     * Numbers outside 0 to 2 give null; for example, fromValue(3) returns null instead of a
     * constant.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): OrderCancelledBySystemAction? = when (value) {
      0 -> ORDER_CANCELLED_BY_SYSTEM_ACTION_UNSPECIFIED
      1 -> ORDER_CANCELLED_BY_SYSTEM_ACTION_STOP_OUT
      2 -> ORDER_CANCELLED_BY_SYSTEM_ACTION_FILL_POLICY
      else -> null
    }
  }
}
