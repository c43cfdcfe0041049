/*
 * Carries a device identifier and a DeviceType in a proto3 message and converts it to and from
 * protobuf bytes and Android parcels. The companion ADAPTER encodes only non-default fields,
 * skipping an empty id and an UNSPECIFIED type. It decodes tag 1 as a string and tag 2 through
 * DeviceType.ADAPTER. Unrecognized tags, and enum numbers that DeviceType does not list, are kept
 * in unknownFields so that re-encoding still writes them.
 */
package xm.protobuf.services.webtrader.common

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

class DeviceData(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "deviceId",
  )
  @JvmField
  val device_id: String = "",
  @WireField(
    tag = 2,
    adapter = "xm.protobuf.services.webtrader.common.DeviceType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "deviceType",
  )
  @JvmField
  val device_type: DeviceType = DeviceType.UNSPECIFIED,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<DeviceData, DeviceData.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the retained unknown bytes, so an unchanged builder rebuilds an equal
   * message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_id = device_id
    builder.device_type = device_type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality also covers unknownFields, so two messages with the same id and type differ if one of
   * them kept an unlisted enum number.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceData) return false
    if (unknownFields != other.unknownFields) return false
    if (device_id != other.device_id) return false
    if (device_type != other.device_type) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the inherited hashCode field, with zero meaning not yet computed.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + device_id.hashCode()
      result = result * 37 + device_type.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """device_id=${sanitize(device_id)}"""
    // Only the id passes through sanitize; the type prints as its constant name, for example
    // device_type=MOBILE.
    result += """device_type=$device_type"""
    return result.joinToString(prefix = "DeviceData{", separator = ", ", postfix = "}")
  }

  fun copy(
    device_id: String = this.device_id,
    device_type: DeviceType = this.device_type,
    unknownFields: ByteString = this.unknownFields,
  ): DeviceData = DeviceData(device_id, device_type, unknownFields)

  class Builder : Message.Builder<DeviceData, Builder>() {
    @JvmField
    var device_id: String = ""

    @JvmField
    var device_type: DeviceType = DeviceType.UNSPECIFIED

    fun device_id(device_id: String): Builder {
      this.device_id = device_id
      return this
    }

    fun device_type(device_type: DeviceType): Builder {
      this.device_type = device_type
      return this
    }

    override fun build(): DeviceData = DeviceData(
      device_id,
      device_type,
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DeviceData> = object : ProtoAdapter<DeviceData>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeviceData::class, 
      "type.googleapis.com/xm.protobuf.services.webtrader.common.DeviceData", 
      Syntax.PROTO_3, 
      null
    ) {
      // Uses the same non-default checks as encode so the reported size matches the bytes written.
      // A message with an empty id and an UNSPECIFIED type has just the size of its unknown bytes.
      override fun encodedSize(`value`: DeviceData): Int {
        var size = value.unknownFields.size
        if (value.device_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id)
        if (value.device_type != DeviceType.UNSPECIFIED)
            size += DeviceType.ADAPTER.encodedSizeWithTag(2, value.device_type)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: DeviceData) {
        if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
        if (value.device_type != DeviceType.UNSPECIFIED)
            DeviceType.ADAPTER.encodeWithTag(writer, 2, value.device_type)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DeviceData {
        var device_id: String = ""
        var device_type: DeviceType = DeviceType.UNSPECIFIED
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> device_id = ProtoAdapter.STRING.decode(reader)
            // For example, if tag 2 carries 7, DeviceType.fromValue returns null and the adapter
            // throws. device_type then keeps its prior value (UNSPECIFIED if no earlier tag 2 was
            // read), and 7 is stored as a varint under tag 2, so encode writes it back after the
            // known fields.
            2 -> try {
              device_type = DeviceType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Values this enum does not know are kept as unknown fields.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return DeviceData(
          device_id = device_id,
          device_type = device_type,
          unknownFields = unknownFields
        )
      }

      // Both fields are kept as they are; only the unknown bytes, including any stored enum
      // numbers, are dropped.
      override fun redact(`value`: DeviceData): DeviceData = value.copy(
        unknownFields = ByteString.EMPTY
      )}

    @JvmField
    val CREATOR: Parcelable.Creator<DeviceData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
