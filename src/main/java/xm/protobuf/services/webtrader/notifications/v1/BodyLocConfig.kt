/*
 * Defines an immutable proto3 message that pairs a localization key string with an ordered list of
 * string arguments, and adds Wire's Android Parcelable support. Instances come from the
 * constructor, the Builder, copy, or ADAPTER.decode. ADAPTER also sizes and encodes them, skipping
 * an empty key and writing retained unknown fields last so they survive a decode and re-encode.
 * hashCode caches its result in the superclass field, and CREATOR is built from ADAPTER, so
 * parceling uses the same wire bytes.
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
 * push notification body loc item
 */
class BodyLocConfig(
  /**
   * body loc key
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "bodyLocKey"
  )
  @JvmField
  val body_loc_key: String = "",
  body_loc_args: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BodyLocConfig, BodyLocConfig.Builder>(ADAPTER, unknownFields) {
  /**
   * body loc args
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "bodyLocArgs"
  )
  /**
   * The constructor argument goes through immutableCopyOf, so the stored list is not the caller's
   * list object, such as the mutable list that decode builds.
   */
  @JvmField
  val body_loc_args: List<String> = immutableCopyOf("body_loc_args", body_loc_args)

  /**
   * Carries the unknown fields into the builder so that build() after edits still re-emits them.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.body_loc_key = body_loc_key
    builder.body_loc_args = body_loc_args
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with the same key and args but different
   * retained unknown bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BodyLocConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (body_loc_key != other.body_loc_key) return false
    if (body_loc_args != other.body_loc_args) return false
    return true
  }

  /**
   * Zero marks "not computed yet", so a hash that really works out to 0 is recomputed on every
   * call; the result is ((unknownHash*37)+keyHash)*37+argsHash.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + body_loc_key.hashCode()
      result = result * 37 + body_loc_args.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * The key is always listed, even when empty, while args appear only when non-empty, giving for
   * example BodyLocConfig{body_loc_key=...} with no args entry.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """body_loc_key=${sanitize(body_loc_key)}"""
    if (body_loc_args.isNotEmpty()) result += """body_loc_args=${sanitize(body_loc_args)}"""
    return result.joinToString(prefix = "BodyLocConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Builds the result through the primary constructor, so the args list is wrapped again by
   * immutableCopyOf.
   */
  public fun copy(
    body_loc_key: String = this.body_loc_key,
    body_loc_args: List<String> = this.body_loc_args,
    unknownFields: ByteString = this.unknownFields
  ): BodyLocConfig = BodyLocConfig(body_loc_key, body_loc_args, unknownFields)

  /**
   * Mutable counterpart used by newBuilder; assigning the public fields directly skips the
   * null-element check that the body_loc_args setter performs.
   */
  public class Builder : Message.Builder<BodyLocConfig, Builder>() {
    @JvmField
    public var body_loc_key: String = ""

    @JvmField
    public var body_loc_args: List<String> = emptyList()

    // checkElementsNotNull rejects a list that holds null elements, which Java callers can pass
    // despite the Kotlin type.
    public fun body_loc_args(body_loc_args: List<String>): Builder {
      checkElementsNotNull(body_loc_args)
      this.body_loc_args = body_loc_args
      return this
    }

    public fun body_loc_key(body_loc_key: String): Builder {
      this.body_loc_key = body_loc_key
      return this
    }

    // buildUnknownFields supplies whatever unknown bytes were added, such as those copied in by
    // newBuilder.
    public override fun build(): BodyLocConfig = BodyLocConfig(
      body_loc_key = body_loc_key,
      body_loc_args = body_loc_args,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BodyLocConfig> = object : ProtoAdapter<BodyLocConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      BodyLocConfig::class, 
      "type.googleapis.com/xm.protobuf.services.webtrader.notifications.v1.BodyLocConfig", 
      Syntax.PROTO_3, 
      null
    ) {
      // Must match exactly what encode writes: an empty key adds no bytes, and the repeated
      // adapter adds zero for an empty args list.
      public override fun encodedSize(`value`: BodyLocConfig): Int {
        var size = value.unknownFields.size
        if (value.body_loc_key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.body_loc_key)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.body_loc_args)
        return size
      }

      // Writes tag 1, then each arg under tag 2 in list order, then the raw unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: BodyLocConfig): Unit {
        if (value.body_loc_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.body_loc_key)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.body_loc_args)
        writer.writeBytes(value.unknownFields)
      }

      // A repeated tag 1 overwrites the earlier key, so the last one wins; each tag 2 appends,
      // which keeps the arg order; other tags are kept as unknown fields.
      public override fun decode(reader: ProtoReader): BodyLocConfig {
        var body_loc_key: String = ""
        val body_loc_args = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> body_loc_key = ProtoAdapter.STRING.decode(reader)
            2 -> body_loc_args.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return BodyLocConfig(
          body_loc_key = body_loc_key,
          body_loc_args = body_loc_args,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; the key and args are kept unchanged.
      public override fun redact(`value`: BodyLocConfig): BodyLocConfig = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are written and read through ADAPTER, so a parceled message carries the same bytes
     * as its protobuf encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<BodyLocConfig> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
