/*
 * Defines an immutable proto3 message for notification content, made of eight string fields, an
 * optional nested NotificationAction and a repeated list of strings. New instances come from the
 * constructor, from copy(), from a Builder, or from ADAPTER.decode(). ADAPTER turns instances into
 * protobuf bytes and back, and it leaves out any field that still holds its default value. Tags
 * that the decoder does not know are kept as raw bytes in unknownFields, and they are written out
 * again after the known fields on encode. CREATOR hands parceling to the same ADAPTER, so Android
 * parcels use the protobuf encoding.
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
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize

import kotlin.jvm.JvmField

import okio.ByteString

/**
 * Every string defaults to the empty string and action defaults to null, which are the proto3
 * defaults that ADAPTER skips on encode. The unknownFields parameter carries raw bytes for any
 * tags this class does not model, so those tags survive a decode followed by an encode.
 */
class NotificationContent(
  @JvmField
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val title: String = "",
  @JvmField
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val subtitle: String = "",
  @JvmField
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "OBSOLETEAction",
  )
  val OBSOLETE_action: String = "",
  @JvmField
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "OBSOLETEActionData",
  )
  val OBSOLETE_action_data: String = "",
  @JvmField
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val icon: String = "",
  @JvmField
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val theme: String = "",
  @JvmField
  @field:WireField(
    tag = 7,
    adapter = "xm.protobuf.services.webtrader.notifications.v1.NotificationAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val action: NotificationAction? = null,
  @JvmField
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "templateName",
  )
  val template_name: String = "",
  template_values: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<NotificationContent, NotificationContent.Builder>(ADAPTER, unknownFields) {
  // The property is declared in the body, not in the constructor, so the incoming list can pass
  // through immutableCopyOf before it is stored. Its REPEATED label means each element is written
  // as its own tag-9 record.
  @JvmField
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "templateValues",
  )
  val template_values: List<String> = immutableCopyOf("template_values", template_values)

  // Every field, unknownFields included, goes into the builder, so newBuilder().build() gives a
  // message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.title = title
    builder.subtitle = subtitle
    builder.OBSOLETE_action = OBSOLETE_action
    builder.OBSOLETE_action_data = OBSOLETE_action_data
    builder.icon = icon
    builder.theme = theme
    builder.action = action
    builder.template_name = template_name
    builder.template_values = template_values
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // The unknownFields bytes take part in equality. Two messages with the same known fields but
  // different unrecognized bytes are therefore not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NotificationContent) return false
    if (unknownFields != other.unknownFields) return false
    if (title != other.title) return false
    if (subtitle != other.subtitle) return false
    if (OBSOLETE_action != other.OBSOLETE_action) return false
    if (OBSOLETE_action_data != other.OBSOLETE_action_data) return false
    if (icon != other.icon) return false
    if (theme != other.theme) return false
    if (action != other.action) return false
    if (template_name != other.template_name) return false
    if (template_values != other.template_values) return false
    return true
  }

  // The result is cached in the inherited hashCode field, and 0 means the hash has not been
  // computed yet. A message whose real hash is 0 is recomputed on every call, but the answer stays
  // the same. Each field is folded in as result * 37 + fieldHash, with null action counting as 0.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + title.hashCode()
      result = result * 37 + subtitle.hashCode()
      result = result * 37 + OBSOLETE_action.hashCode()
      result = result * 37 + OBSOLETE_action_data.hashCode()
      result = result * 37 + icon.hashCode()
      result = result * 37 + theme.hashCode()
      result = result * 37 + (action?.hashCode() ?: 0)
      result = result * 37 + template_name.hashCode()
      result = result * 37 + template_values.hashCode()
      hashCode = result
    }
    return result
  }

  // Empty strings still print, as in title=, but a null action and an empty template_values are
  // left out entirely. Strings pass through sanitize before they are joined.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """title=${sanitize(title)}"""
    result += """subtitle=${sanitize(subtitle)}"""
    result += """OBSOLETE_action=${sanitize(OBSOLETE_action)}"""
    result += """OBSOLETE_action_data=${sanitize(OBSOLETE_action_data)}"""
    result += """icon=${sanitize(icon)}"""
    result += """theme=${sanitize(theme)}"""
    if (action != null) result += """action=$action"""
    result += """template_name=${sanitize(template_name)}"""
    if (template_values.isNotEmpty()) result += """template_values=${sanitize(template_values)}"""
    return result.joinToString(prefix = "NotificationContent{", separator = ", ", postfix = "}")
  }

  // Any argument you leave out keeps the current value, and unknownFields is included. The new
  // list still goes through immutableCopyOf in the constructor.
  fun copy(
    title: String = this.title,
    subtitle: String = this.subtitle,
    OBSOLETE_action: String = this.OBSOLETE_action,
    OBSOLETE_action_data: String = this.OBSOLETE_action_data,
    icon: String = this.icon,
    theme: String = this.theme,
    action: NotificationAction? = this.action,
    template_name: String = this.template_name,
    template_values: List<String> = this.template_values,
    unknownFields: ByteString = this.unknownFields,
  ): NotificationContent =
      NotificationContent(title, subtitle, OBSOLETE_action, OBSOLETE_action_data, icon, theme,
          action, template_name, template_values, unknownFields)

  // The defaults here match the constructor, so an untouched Builder builds a message that encodes
  // to zero bytes of known fields.
  class Builder : Message.Builder<NotificationContent, Builder>() {
    @JvmField
    var title: String = ""

    @JvmField
    var subtitle: String = ""

    @JvmField
    var OBSOLETE_action: String = ""

    @JvmField
    var OBSOLETE_action_data: String = ""

    @JvmField
    var icon: String = ""

    @JvmField
    var theme: String = ""

    @JvmField
    var action: NotificationAction? = null

    @JvmField
    var template_name: String = ""

    @JvmField
    var template_values: List<String> = emptyList()

    fun title(title: String) = apply { this.title = title }

    fun subtitle(subtitle: String) = apply { this.subtitle = subtitle }

    fun OBSOLETE_action(OBSOLETE_action: String) = apply { this.OBSOLETE_action = OBSOLETE_action }

    fun OBSOLETE_action_data(OBSOLETE_action_data: String) = apply { this.OBSOLETE_action_data =
        OBSOLETE_action_data }

    fun icon(icon: String) = apply { this.icon = icon }

    fun theme(theme: String) = apply { this.theme = theme }

    fun action(action: NotificationAction?) = apply { this.action = action }

    fun template_name(template_name: String) = apply { this.template_name = template_name }

    // Unlike the other setters, this one checks its input: checkElementsNotNull throws if any
    // element is null, because such a list could not be encoded.
    fun template_values(template_values: List<String>): Builder {
      checkElementsNotNull(template_values)
      this.template_values = template_values
      return this
    }

    // buildUnknownFields() returns the bytes gathered through addUnknownFields, for example the
    // ones copied in by newBuilder().
    override fun build(): NotificationContent = NotificationContent(
      title = title,
      subtitle = subtitle,
      OBSOLETE_action = OBSOLETE_action,
      OBSOLETE_action_data = OBSOLETE_action_data,
      icon = icon,
      theme = theme,
      action = action,
      template_name = template_name,
      template_values = template_values,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * The adapter is registered as a length-delimited proto3 type under its type URL, so nested
     * uses of this message write a length prefix.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<NotificationContent> = object :
        ProtoAdapter<NotificationContent>(
      FieldEncoding.LENGTH_DELIMITED, 
      NotificationContent::class, 
      "type.googleapis.com/xm.protobuf.services.webtrader.notifications.v1.NotificationContent", 
      Syntax.PROTO_3, 
      null
    ) {
      // This must give exactly the byte count that encode writes, field for field, because writers
      // use it for length prefixes. For example, title "Hi" costs 1 tag byte, 1 length byte and 2
      // data bytes, which makes 4, while an empty title costs 0.
      override fun encodedSize(value: NotificationContent): Int {
        var size = value.unknownFields.size
        if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
        if (value.subtitle != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.subtitle)
        if (value.OBSOLETE_action != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.OBSOLETE_action)
        if (value.OBSOLETE_action_data != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.OBSOLETE_action_data)
        if (value.icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.icon)
        if (value.theme != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.theme)
        if (value.action != null) size +=
            NotificationAction.ADAPTER.encodedSizeWithTag(7, value.action)
        if (value.template_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8,
            value.template_name)
        // This line has no default check, because an empty list adds 0 bytes. Each element adds
        // its own tag, length and data bytes.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(9, value.template_values)
        return size
      }

      // Known fields are written in tag order using the same skip rules as encodedSize. The
      // unknown bytes come last, untouched.
      override fun encode(writer: ProtoWriter, value: NotificationContent) {
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
        if (value.subtitle != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.subtitle)
        if (value.OBSOLETE_action != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.OBSOLETE_action)
        if (value.OBSOLETE_action_data != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.OBSOLETE_action_data)
        if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.icon)
        if (value.theme != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.theme)
        if (value.action != null) NotificationAction.ADAPTER.encodeWithTag(writer, 7, value.action)
        if (value.template_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
            value.template_name)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.template_values)
        writer.writeBytes(value.unknownFields)
      }

      // Locals start at the proto3 defaults, so a tag that is absent from the input leaves the
      // default in place.
      override fun decode(reader: ProtoReader): NotificationContent {
        var title = ""
        var subtitle = ""
        var OBSOLETE_action = ""
        var OBSOLETE_action_data = ""
        var icon = ""
        var theme = ""
        var action: NotificationAction? = null
        var template_name = ""
        val template_values = mutableListOf<String>()
        // forEachTag loops over every tag in the message and returns the bytes that
        // readUnknownField recorded as unknown.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a scalar tag appears more than once, the later value replaces the earlier one.
            1 -> title = ProtoAdapter.STRING.decode(reader)
            2 -> subtitle = ProtoAdapter.STRING.decode(reader)
            3 -> OBSOLETE_action = ProtoAdapter.STRING.decode(reader)
            4 -> OBSOLETE_action_data = ProtoAdapter.STRING.decode(reader)
            5 -> icon = ProtoAdapter.STRING.decode(reader)
            6 -> theme = ProtoAdapter.STRING.decode(reader)
            7 -> action = NotificationAction.ADAPTER.decode(reader)
            8 -> template_name = ProtoAdapter.STRING.decode(reader)
            // Repeated tag-9 records are appended in the order they arrive.
            9 -> template_values.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return NotificationContent(
          title = title,
          subtitle = subtitle,
          OBSOLETE_action = OBSOLETE_action,
          OBSOLETE_action_data = OBSOLETE_action_data,
          icon = icon,
          theme = theme,
          action = action,
          template_name = template_name,
          template_values = template_values,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps every string field, redacts the nested action through its own adapter
      // (null stays null), and drops the unknown bytes.
      override fun redact(value: NotificationContent): NotificationContent = value.copy(
        action = value.action?.let(NotificationAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are written and read through ADAPTER, so parcel contents follow the protobuf
     * encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<NotificationContent> = AndroidMessage.newCreator(ADAPTER)

    /**
     * This fixes the serialization version number at 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
