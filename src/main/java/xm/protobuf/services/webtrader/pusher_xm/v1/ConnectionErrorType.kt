/*
 * Maps ten error kinds to the protobuf numbers 0 to 9 and supplies the adapter that
 * ConnectionError uses for tag 4.
 */
package xm.protobuf.services.webtrader.pusher_xm.v1

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class ConnectionErrorType(
  override val `value`: Int,
) : WireEnum {
  UNSPECIFIED(0),
  INTERNAL_SERVER_ERROR(1),
  UNAUTHORIZED(2),
  INVALID_TOKEN(3),
  INVALID_ACCOUNT_ID(4),
  INVALID_ACCOUNT_ID_FROM(5),
  INVALID_ACCOUNT_ID_TO(6),
  INVALID_SUBSCRIPTION_TOPIC(7),
  INVALID_BRAND_ACCOUNT_ID(8),
  INVALID_CUSTOMER_TYPE(9),
  ;

  public companion object {
    /**
     * UNSPECIFIED is passed as the identity value. It is the proto3 default, which ConnectionError
     * omits when encoding.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ConnectionErrorType> = object :
        EnumAdapter<ConnectionErrorType>(ConnectionErrorType::class, Syntax.PROTO_3, UNSPECIFIED) {
      public override fun fromValue(`value`: Int): ConnectionErrorType? = ConnectionErrorType.fromValue(value)
    }

    /**
     * Returns null for any number outside 0 to 9, such as 10 or -1. The adapter then throws
     * EnumConstantNotFoundException, which ConnectionError's decode catches and turns into an
     * unknown field.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): ConnectionErrorType? = when (value) {
      0 -> UNSPECIFIED
      1 -> INTERNAL_SERVER_ERROR
      2 -> UNAUTHORIZED
      3 -> INVALID_TOKEN
      4 -> INVALID_ACCOUNT_ID
      5 -> INVALID_ACCOUNT_ID_FROM
      6 -> INVALID_ACCOUNT_ID_TO
      7 -> INVALID_SUBSCRIPTION_TOPIC
      8 -> INVALID_BRAND_ACCOUNT_ID
      9 -> INVALID_CUSTOMER_TYPE
      else -> null
    }
  }
}
