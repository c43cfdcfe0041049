/*
 * Lists the customer categories with their wire numbers and supplies the adapter that CustomerId
 * uses for tag 2.
 */
package xm.protobuf.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class CustomerType(
  override val value: Int,
) : WireEnum {
  CUSTOMER_TYPE_UNSPECIFIED(0),
  CUSTOMER_TYPE_LEAD_ACCOUNT(1),
  CUSTOMER_TYPE_BRAND_ACCOUNT(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CustomerType> = object : EnumAdapter<CustomerType>(
      CustomerType::class, 
      Syntax.PROTO_3, 
      CustomerType.CUSTOMER_TYPE_UNSPECIFIED
    ) {
      // A null from here makes the adapter throw EnumConstantNotFoundException, which
      // CustomerId.decode catches so it can keep the number as an unknown field.
      public override fun fromValue(`value`: Int): CustomerType? = CustomerType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): CustomerType? = when (value) {
      0 -> CUSTOMER_TYPE_UNSPECIFIED
      1 -> CUSTOMER_TYPE_LEAD_ACCOUNT
      2 -> CUSTOMER_TYPE_BRAND_ACCOUNT
      else -> null
    }
  }
}
