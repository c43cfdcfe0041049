/*
 * Holds a proto3 message with an email, two brand strings and an optional execution instant, and
 * converts it to and from protobuf bytes and Android parcels. Instances are made through the
 * constructor, copy or the Builder. The companion ADAPTER does all wire encoding and decoding, and
 * CREATOR reuses it for parcels. Fields left at their default (an empty string or a null instant)
 * are not written, and tags the adapter does not know are carried in unknownFields so they survive
 * a decode and re-encode.
 */
package xm.protobuf.services.webtrader.authentication.v1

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
import java.time.Instant
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Immutable: every property is a val, so changes go through copy or newBuilder.
 */
class UserMigrationCompleted(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  val email: String = "",
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "sourceBrand",
  )
  @JvmField
  val source_brand: String = "",
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "targetBrand",
  )
  @JvmField
  val target_brand: String = "",
  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "dateTimeExecuted",
  )
  @JvmField
  val date_time_executed: Instant? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UserMigrationCompleted, UserMigrationCompleted.Builder>(
  ADAPTER, unknownFields
) {
  /**
   * Copies every field and the retained unknown bytes into a fresh Builder, so calling build() on
   * an unchanged builder yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.email = email
    builder.source_brand = source_brand
    builder.target_brand = target_brand
    builder.date_time_executed = date_time_executed
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two messages are equal only when all four fields and the retained unknown bytes match, so a
   * message decoded with an extra unrecognized tag differs from one built without it.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserMigrationCompleted) return false
    if (unknownFields != other.unknownFields) return false
    if (email != other.email) return false
    if (source_brand != other.source_brand) return false
    if (target_brand != other.target_brand) return false
    if (date_time_executed != other.date_time_executed) return false
    return true
  }

  override fun hashCode(): Int {
    // Reads the cache held in the inherited hashCode field, where zero means not yet computed; a
    // message whose hash really is zero is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + email.hashCode()
      result = result * 37 + source_brand.hashCode()
      result = result * 37 + target_brand.hashCode()
      // A null instant contributes 0, so the mix stays defined when no execution time is set.
      result = result * 37 + (date_time_executed?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Strings go through sanitize before being joined. The instant is printed only when present,
    // so with a null time the output ends after target_brand.
    result += """email=${sanitize(email)}"""
    result += """source_brand=${sanitize(source_brand)}"""
    result += """target_brand=${sanitize(target_brand)}"""
    if (date_time_executed != null) result += """date_time_executed=$date_time_executed"""
    return result.joinToString(prefix = "UserMigrationCompleted{", separator = ", ", postfix = "}")
  }

  fun copy(
    email: String = this.email,
    source_brand: String = this.source_brand,
    target_brand: String = this.target_brand,
    date_time_executed: Instant? = this.date_time_executed,
    unknownFields: ByteString = this.unknownFields,
  ): UserMigrationCompleted = UserMigrationCompleted(email, source_brand, target_brand,
      date_time_executed, unknownFields)

  class Builder : Message.Builder<UserMigrationCompleted, Builder>() {
    @JvmField
    var email: String = ""

    @JvmField
    var source_brand: String = ""

    @JvmField
    var target_brand: String = ""

    @JvmField
    var date_time_executed: Instant? = null

    fun email(email: String): Builder {
      this.email = email
      return this
    }

    fun source_brand(source_brand: String): Builder {
      this.source_brand = source_brand
      return this
    }

    fun target_brand(target_brand: String): Builder {
      this.target_brand = target_brand
      return this
    }

    fun date_time_executed(date_time_executed: Instant?): Builder {
      this.date_time_executed = date_time_executed
      return this
    }

    // Passes the unknown bytes gathered by buildUnknownFields to the new message along with the
    // four fields.
    override fun build(): UserMigrationCompleted = UserMigrationCompleted(
      email,
      source_brand,
      target_brand,
      date_time_executed,
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UserMigrationCompleted> = object : ProtoAdapter<UserMigrationCompleted>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserMigrationCompleted::class, 
      "type.googleapis.com/xm.protobuf.services.webtrader.authentication.v1.UserMigrationCompleted", 
      Syntax.PROTO_3, 
      null
    ) {
      // Must agree with encode: each field is counted only under the same non-default test that
      // encode uses, and the unknown bytes are added whole.
      override fun encodedSize(`value`: UserMigrationCompleted): Int {
        var size = value.unknownFields.size
        if (value.email != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.email)
        if (value.source_brand != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.source_brand)
        if (value.target_brand != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.target_brand)
        if (value.date_time_executed != null)
            size += ProtoAdapter.INSTANT.encodedSizeWithTag(4, value.date_time_executed)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UserMigrationCompleted) {
        if (value.email != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.email)
        if (value.source_brand != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source_brand)
        if (value.target_brand != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.target_brand)
        if (value.date_time_executed != null)
            ProtoAdapter.INSTANT.encodeWithTag(writer, 4, value.date_time_executed)
        // Unknown bytes are written after the known tags, so after a round trip they sit at the
        // end of the message whatever their original position.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UserMigrationCompleted {
        var email: String = ""
        var source_brand: String = ""
        var target_brand: String = ""
        var date_time_executed: Instant? = null
        // forEachTag visits every tag and returns the bytes collected by readUnknownField. If a
        // tag repeats, the later value overwrites the earlier one. Absent tags leave the defaults,
        // so empty input yields three empty strings and a null instant.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> email = ProtoAdapter.STRING.decode(reader)
            2 -> source_brand = ProtoAdapter.STRING.decode(reader)
            3 -> target_brand = ProtoAdapter.STRING.decode(reader)
            4 -> date_time_executed = ProtoAdapter.INSTANT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UserMigrationCompleted(
          email = email,
          source_brand = source_brand,
          target_brand = target_brand,
          date_time_executed = date_time_executed,
          unknownFields = unknownFields
        )
      }

      // Keeps the three strings, passes the instant through the INSTANT adapter's redact, and
      // drops all unknown bytes.
      override fun redact(`value`: UserMigrationCompleted): UserMigrationCompleted =
          value.copy(
        date_time_executed = value.date_time_executed?.let(ProtoAdapter.INSTANT::redact),
        unknownFields = ByteString.EMPTY
      )}

    /**
     * Parcels round-trip through ADAPTER's byte encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<UserMigrationCompleted> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
