/*
 * NotificationConfig is an immutable proto3 message describing how a notification is delivered. It
 * holds an optional sound, an optional nested BodyLocConfig, a content_available flag and a
 * string-to-string map named data. ADAPTER writes sound under tag 1, the nested config under tag
 * 2, the flag under tag 3 only when it is true, and the map under tag 4, then appends any
 * unrecognized bytes. Decoding rebuilds the same fields and keeps unknown tags. Builder, copy and
 * CREATOR all produce or rebuild instances through the same constructor.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class NotificationConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val sound: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "xm.protobuf.services.webtrader.notifications.v1.BodyLocConfig#ADAPTER",
    jsonName = "bodyLocConfig",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val body_loc_config: BodyLocConfig? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "contentAvailable",
  )
  @JvmField
  public val content_available: Boolean = false,
  data_: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<NotificationConfig, NotificationConfig.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    declaredName = "data",
  )
  /**
   * The data_ constructor parameter is not stored directly. This field holds the result of
   * immutableCopyOf applied to it, so every path that builds a config (constructor, build(), copy,
   * decode) goes through this step.
   */
  @JvmField
  public val data_: Map<String, String> = immutableCopyOf("data_", data_)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Passes the stored data_ map to the builder as it is. build() then sends it through the same
   * constructor step again.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.sound = sound
    builder.body_loc_config = body_loc_config
    builder.content_available = content_available
    builder.data_ = data_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NotificationConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (sound != other.sound) return false
    if (body_loc_config != other.body_loc_config) return false
    if (content_available != other.content_available) return false
    if (data_ != other.data_) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null sound or null body_loc_config contributes 0. The result is cached in
      // super.hashCode, with the same zero-means-uncomputed rule as other messages.
      result = result * 37 + (sound?.hashCode() ?: 0)
      result = result * 37 + (body_loc_config?.hashCode() ?: 0)
      result = result * 37 + content_available.hashCode()
      result = result * 37 + data_.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // sound and body_loc_config appear only when non-null, and data_ only when non-empty.
    // content_available is always printed.
    if (sound != null) result += """sound=${sanitize(sound)}"""
    if (body_loc_config != null) result += """body_loc_config=$body_loc_config"""
    result += """content_available=$content_available"""
    if (data_.isNotEmpty()) result += """data_=$data_"""
    return result.joinToString(prefix = "NotificationConfig{", separator = ", ", postfix = "}")
  }

  public fun copy(
    sound: String? = this.sound,
    body_loc_config: BodyLocConfig? = this.body_loc_config,
    content_available: Boolean = this.content_available,
    data_: Map<String, String> = this.data_,
    unknownFields: ByteString = this.unknownFields,
  ): NotificationConfig = NotificationConfig(sound, body_loc_config, content_available, data_,
      unknownFields)

  public class Builder :
      Message.Builder<NotificationConfig, Builder>() {
    @JvmField
    public var sound: String? = null

    @JvmField
    public var body_loc_config: BodyLocConfig? = null

    @JvmField
    public var content_available: Boolean = false

    @JvmField
    public var data_: Map<String, String> = emptyMap()

    public fun sound(sound: String?): Builder {
      this.sound = sound
      return this
    }

    public fun body_loc_config(body_loc_config: BodyLocConfig?): Builder {
      this.body_loc_config = body_loc_config
      return this
    }

    public fun content_available(content_available: Boolean): Builder {
      this.content_available = content_available
      return this
    }

    public fun data_(data_: Map<String, String>): Builder {
      this.data_ = data_
      return this
    }

    public override fun build(): NotificationConfig = NotificationConfig(
      sound = sound,
      body_loc_config = body_loc_config,
      content_available = content_available,
      data_ = data_,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<NotificationConfig> = object :
        ProtoAdapter<NotificationConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      NotificationConfig::class, 
      "type.googleapis.com/xm.protobuf.services.webtrader.notifications.v1.NotificationConfig", 
      Syntax.PROTO_3, 
      null
    ) {
      // The map adapter is created on first use by encodedSize, encode or decode, and is then
      // shared by all three.
      private val dataAdapter: ProtoAdapter<Map<String, String>> by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }

      public override fun encodedSize(value: NotificationConfig): Int {
        var size = value.unknownFields.size
        // Unlike the other fields, sound is not compared with an empty string first. An empty but
        // non-null sound is still handed to the adapter, which keeps it apart from a missing
        // sound.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sound)
        if (value.body_loc_config != null) size += BodyLocConfig.ADAPTER.encodedSizeWithTag(2,
            value.body_loc_config)
        // false is the proto3 default, so the flag costs bytes only when it is true. encode
        // applies the same check so the size matches the bytes written.
        if (value.content_available != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(3, value.content_available)
        size += dataAdapter.encodedSizeWithTag(4, value.data_)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: NotificationConfig) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sound)
        if (value.body_loc_config != null) BodyLocConfig.ADAPTER.encodeWithTag(writer, 2,
            value.body_loc_config)
        if (value.content_available != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
            value.content_available)
        dataAdapter.encodeWithTag(writer, 4, value.data_)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): NotificationConfig {
        var sound: String? = null
        var body_loc_config: BodyLocConfig? = null
        var content_available: Boolean = false
        // The map starts empty, so input without any tag-4 entries decodes to an empty map rather
        // than null.
        val data_ = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sound = ProtoAdapter.STRING.decode(reader)
            2 -> body_loc_config = BodyLocConfig.ADAPTER.decode(reader)
            3 -> content_available = ProtoAdapter.BOOL.decode(reader)
            // Each tag-4 occurrence is merged into the same map with putAll. Entries spread over
            // many tags end up in one map, and a repeated key keeps the value read last.
            4 -> data_.putAll(dataAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable map built above passes through the constructor's immutableCopyOf step before
        // it is stored.
        return NotificationConfig(
          sound = sound,
          body_loc_config = body_loc_config,
          content_available = content_available,
          data_ = data_,
          unknownFields = unknownFields
        )
      }

      // The nested config is redacted by its own adapter when present, and unknown bytes are
      // dropped. sound, content_available and data_ are kept unchanged.
      public override fun redact(`value`: NotificationConfig): NotificationConfig = value.copy(
        body_loc_config = value.body_loc_config?.let(BodyLocConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling encodes and decodes through ADAPTER, so a parcelled config follows the same field
     * rules as the wire form.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<NotificationConfig> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
