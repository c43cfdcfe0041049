/*
 * Maps the numbers 0, 1 and 2 to the device types used by DeviceData, with UNSPECIFIED as the
 * proto3 default.
 */
package xm.protobuf.services.webtrader.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class DeviceType(
  override val value: Int,
) : WireEnum {
  UNSPECIFIED(0),
  MOBILE(1),
  WEB(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DeviceType> = object : EnumAdapter<DeviceType>(
      DeviceType::class, 
      Syntax.PROTO_3, 
      UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): DeviceType? = DeviceType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): DeviceType? = when (value) {
      0 -> UNSPECIFIED
      1 -> MOBILE
      2 -> WEB
      else -> null
    }
  }
}
