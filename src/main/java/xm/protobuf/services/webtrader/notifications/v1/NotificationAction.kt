/*
 * NotificationAction is an immutable proto3 message holding three strings: the text to show, a key
 * and custom data. ADAPTER converts it to and from bytes. On encode it writes each non-empty
 * string under tags 1, 2 and 3, then appends any unrecognized bytes. On decode it fills the three
 * strings and keeps every other tag as unknownFields. Builder and copy are the ways to get a
 * changed instance, and CREATOR parcels the message through ADAPTER.
 */
package xm.protobuf.services.webtrader.notifications.v1

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * An interaction on a notification.
 */
public class NotificationAction(
  /**
   * The action text to display.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val text: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val key: String = "",
  /**
   * Custom application data.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    declaredName = "data",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val data_: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<NotificationAction, NotificationAction.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Copies all three strings and the preserved unknown fields, so calling build() straight away
   * gives a message equal to this one. It is hidden from Kotlin callers, who use copy instead.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.text = text
    builder.key = key
    builder.data_ = data_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields takes part in equality, so two actions with the same text, key and data differ
   * if they were decoded with different extra bytes.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NotificationAction) return false
    if (unknownFields != other.unknownFields) return false
    if (text != other.text) return false
    if (key != other.key) return false
    if (data_ != other.data_) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, and 0 means it has not been computed yet. A message
   * whose real hash is 0 therefore recomputes it on every call. Caching is sound only because
   * every field is a val.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + text.hashCode()
      result = result * 37 + key.hashCode()
      result = result * 37 + data_.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * All three fields are always listed, even when empty, and each value goes through sanitize.
   * Unknown fields never appear in the output.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """text=${sanitize(text)}"""
    result += """key=${sanitize(key)}"""
    result += """data_=${sanitize(data_)}"""
    return result.joinToString(prefix = "NotificationAction{", separator = ", ", postfix = "}")
  }

  public fun copy(
    text: String = this.text,
    key: String = this.key,
    data_: String = this.data_,
    unknownFields: ByteString = this.unknownFields,
  ): NotificationAction = NotificationAction(text, key, data_, unknownFields)

  public class Builder :
      Message.Builder<NotificationAction, Builder>() {
    @JvmField
    public var text: String = ""

    @JvmField
    public var key: String = ""

    @JvmField
    public var data_: String = ""

    /**
     * The action text to display.
     */
    public fun text(text: String): Builder {
      this.text = text
      return this
    }

    public fun key(key: String): Builder {
      this.key = key
      return this
    }

    /**
     * Custom application data.
     */
    public fun data_(data_: String): Builder {
      this.data_ = data_
      return this
    }

    public override fun build(): NotificationAction = NotificationAction(
      text = text,
      key = key,
      data_ = data_,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<NotificationAction> = object :
        ProtoAdapter<NotificationAction>(
      FieldEncoding.LENGTH_DELIMITED, 
      NotificationAction::class, 
      "type.googleapis.com/xm.protobuf.services.webtrader.notifications.v1.NotificationAction", 
      Syntax.PROTO_3, 
      null
    ) {
      public override fun encodedSize(value: NotificationAction): Int {
        var size = value.unknownFields.size
        // An empty string is the proto3 default and is left off the wire. encodedSize and encode
        // must skip exactly the same fields, or the computed length will not match the bytes
        // written. For example, text "OK" with key and data_ empty gives 1 tag byte + 1 length
        // byte + 2 = 4 bytes, plus unknownFields.size.
        if (value.text != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
        if (value.key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.key)
        if (value.data_ != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.data_)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: NotificationAction) {
        if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
        if (value.key != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.key)
        if (value.data_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.data_)
        // Unknown fields are written after the known ones, so a message that is decoded and then
        // re-encoded keeps tags this class does not read.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): NotificationAction {
        var text: String = ""
        var key: String = ""
        var data_: String = ""
        // forEachTag collects the bytes of the unread tags and returns them. If a tag appears more
        // than once, the later assignment overwrites the earlier one, so the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> text = ProtoAdapter.STRING.decode(reader)
            2 -> key = ProtoAdapter.STRING.decode(reader)
            3 -> data_ = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NotificationAction(
          text = text,
          key = key,
          data_ = data_,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown bytes; text, key and data_ are kept unchanged.
      public override fun redact(`value`: NotificationAction): NotificationAction = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling goes through ADAPTER's encode and decode, so a parcelled action carries the same
     * bytes as its wire form.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<NotificationAction> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
