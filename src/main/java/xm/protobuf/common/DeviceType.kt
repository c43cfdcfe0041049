/*
 * Names the kinds of client device a value can report, each with a fixed wire number from 0 to 7,
 * and provides the adapter that reads and writes them. DEVICE_TYPE_UNSPECIFIED at 0 is the
 * identity value the adapter treats as the default, while DEVICE_TYPE_UNKNOWN is a separate
 * constant numbered 5.
 */
package xm.protobuf.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class DeviceType(
  override val value: Int,
) : WireEnum {
  DEVICE_TYPE_UNSPECIFIED(0),
  DEVICE_TYPE_ANDROID_NATIVE(1),
  DEVICE_TYPE_IOS_NATIVE(2),
  DEVICE_TYPE_WEB(3),
  DEVICE_TYPE_EMULATOR(4),
  DEVICE_TYPE_UNKNOWN(5),
  DEVICE_TYPE_ANDROID_WEB(6),
  DEVICE_TYPE_IOS_WEB(7),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DeviceType> = object : EnumAdapter<DeviceType>(
      DeviceType::class, 
      Syntax.PROTO_3, 
      DeviceType.DEVICE_TYPE_UNSPECIFIED
    ) {
      public override fun fromValue(`value`: Int): DeviceType? = DeviceType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): DeviceType? = when (value) {
      0 -> DEVICE_TYPE_UNSPECIFIED
      1 -> DEVICE_TYPE_ANDROID_NATIVE
      2 -> DEVICE_TYPE_IOS_NATIVE
      3 -> DEVICE_TYPE_WEB
      4 -> DEVICE_TYPE_EMULATOR
      5 -> DEVICE_TYPE_UNKNOWN
      6 -> DEVICE_TYPE_ANDROID_WEB
      7 -> DEVICE_TYPE_IOS_WEB
      else -> null
    }
  }
}
