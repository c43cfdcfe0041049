/*
 * Defines a proto3 notification message that is immutable once built and moves between bytes, a
 * mutable Builder and Android parcels. Bytes reach it through ADAPTER.decode, which gathers each
 * tag into local variables and then calls the constructor once. ADAPTER.encode and encodedSize
 * walk the same fields in tag order and must skip the same default values. newBuilder and
 * Builder.build copy every field and the unknown bytes in both directions, and copy lets redact
 * replace chosen fields. CREATOR routes parceling through the same ADAPTER.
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
import java.time.Instant
import okio.ByteString
import xm.protobuf.common.CustomerId
import xm.protobuf.common.Uuid

/**
 * Fields marked OMIT_IDENTITY are not written when they hold the proto3 default, such as 0L or an
 * empty string, so a reader cannot tell a default from an absent field. trading_account_id is
 * different: its UINT64_VALUE wrapper makes it nullable, so null (absent) and 0 stay distinct.
 * unknownFields keeps the bytes of tags this class does not recognise, so they survive a decode
 * and encode round trip.
 */
class Notification(
  @field:WireField(
    tag = 1,
    adapter = "xm.protobuf.common.Uuid#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "OBSOLETENotificationId"
  )
  @JvmField
  val OBSOLETE_notification_id: Uuid? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "OBSOLETEAccountId"
  )
  @JvmField
  val OBSOLETE_account_id: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64_VALUE",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "tradingAccountId"
  )
  @JvmField
  val trading_account_id: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  val category: String = "",
  @field:WireField(
    tag = 5,
    adapter = "xm.protobuf.services.webtrader.notifications.v1.NotificationContent#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  val content: NotificationContent? = null,
  @field:WireField(
    tag = 6,
    adapter = "xm.protobuf.common.CustomerId#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "customerId"
  )
  @JvmField
  val customer_id: CustomerId? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "notificationId"
  )
  @JvmField
  val notification_id: String = "",
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "generationTime"
  )
  @JvmField
  val generation_time: Instant? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "profileId"
  )
  @JvmField
  val profile_id: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Notification, Notification.Builder>(ADAPTER, unknownFields) {
  // Copies every declared field and the unknown bytes, so calling build() straight away yields a
  // message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.OBSOLETE_notification_id = OBSOLETE_notification_id
    builder.OBSOLETE_account_id = OBSOLETE_account_id
    builder.trading_account_id = trading_account_id
    builder.category = category
    builder.content = content
    builder.customer_id = customer_id
    builder.notification_id = notification_id
    builder.generation_time = generation_time
    builder.profile_id = profile_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // unknownFields counts toward equality. Two messages with identical known fields but different
  // unrecognised bytes are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Notification) return false
    if (unknownFields != other.unknownFields) return false
    if (OBSOLETE_notification_id != other.OBSOLETE_notification_id) return false
    if (OBSOLETE_account_id != other.OBSOLETE_account_id) return false
    if (trading_account_id != other.trading_account_id) return false
    if (category != other.category) return false
    if (content != other.content) return false
    if (customer_id != other.customer_id) return false
    if (notification_id != other.notification_id) return false
    if (generation_time != other.generation_time) return false
    if (profile_id != other.profile_id) return false
    return true
  }

  // The result is cached in the inherited hashCode field, and 0 means not yet computed. A message
  // whose hash really comes out as 0 is therefore recomputed on every call. Each step multiplies
  // by 37 and adds the next field's hash, with 0 for a null field. For example, a running 2
  // followed by a field hashing to 5 gives 2 * 37 + 5 = 79.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (OBSOLETE_notification_id?.hashCode() ?: 0)
      result = result * 37 + OBSOLETE_account_id.hashCode()
      result = result * 37 + (trading_account_id?.hashCode() ?: 0)
      result = result * 37 + category.hashCode()
      result = result * 37 + (content?.hashCode() ?: 0)
      result = result * 37 + (customer_id?.hashCode() ?: 0)
      result = result * 37 + notification_id.hashCode()
      result = result * 37 + (generation_time?.hashCode() ?: 0)
      result = result * 37 + profile_id.hashCode()
      hashCode = result
    }
    return result
  }

  // Nullable fields appear only when set, but primitives and strings are always listed, even at
  // their defaults. Strings pass through sanitize before output. Unknown fields are never printed.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (OBSOLETE_notification_id != null) result += """OBSOLETE_notification_id=$OBSOLETE_notification_id"""
    result += """OBSOLETE_account_id=$OBSOLETE_account_id"""
    if (trading_account_id != null) result += """trading_account_id=$trading_account_id"""
    result += """category=${sanitize(category)}"""
    if (content != null) result += """content=$content"""
    if (customer_id != null) result += """customer_id=$customer_id"""
    result += """notification_id=${sanitize(notification_id)}"""
    if (generation_time != null) result += """generation_time=$generation_time"""
    result += """profile_id=$profile_id"""
    return result.joinToString(prefix = "Notification{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps this message's current value. The result is a new instance, and
  // this one is unchanged. redact relies on this to replace only the fields it names.
  fun copy(
    OBSOLETE_notification_id: Uuid? = this.OBSOLETE_notification_id,
    OBSOLETE_account_id: Long = this.OBSOLETE_account_id,
    trading_account_id: Long? = this.trading_account_id,
    category: String = this.category,
    content: NotificationContent? = this.content,
    customer_id: CustomerId? = this.customer_id,
    notification_id: String = this.notification_id,
    generation_time: Instant? = this.generation_time,
    profile_id: Long = this.profile_id,
    unknownFields: ByteString = this.unknownFields,
  ): Notification = Notification(OBSOLETE_notification_id, OBSOLETE_account_id, trading_account_id,
      category, content, customer_id, notification_id, generation_time, profile_id, unknownFields)

  // A mutable counterpart of the message whose field defaults match the constructor defaults. A
  // Builder that is never touched therefore builds the same value as Notification().
  class Builder : Message.Builder<Notification, Builder>() {
    @JvmField
    var OBSOLETE_notification_id: Uuid? = null

    @JvmField
    var OBSOLETE_account_id: Long = 0L

    @JvmField
    var trading_account_id: Long? = null

    @JvmField
    var category: String = ""

    @JvmField
    var content: NotificationContent? = null

    @JvmField
    var customer_id: CustomerId? = null

    @JvmField
    var notification_id: String = ""

    @JvmField
    var generation_time: Instant? = null

    @JvmField
    var profile_id: Long = 0L

    // Each setter assigns one field and returns this builder so calls can be chained. None of them
    // checks its value.
    fun OBSOLETE_notification_id(OBSOLETE_notification_id: Uuid?): Builder {
      this.OBSOLETE_notification_id = OBSOLETE_notification_id
      return this
    }

    fun OBSOLETE_account_id(OBSOLETE_account_id: Long): Builder {
      this.OBSOLETE_account_id = OBSOLETE_account_id
      return this
    }

    fun trading_account_id(trading_account_id: Long?): Builder {
      this.trading_account_id = trading_account_id
      return this
    }

    fun category(category: String): Builder {
      this.category = category
      return this
    }

    fun content(content: NotificationContent?): Builder {
      this.content = content
      return this
    }

    fun customer_id(customer_id: CustomerId?): Builder {
      this.customer_id = customer_id
      return this
    }

    fun notification_id(notification_id: String): Builder {
      this.notification_id = notification_id
      return this
    }

    fun generation_time(generation_time: Instant?): Builder {
      this.generation_time = generation_time
      return this
    }

    fun profile_id(profile_id: Long): Builder {
      this.profile_id = profile_id
      return this
    }

    // Unknown bytes come from buildUnknownFields, so anything added through addUnknownFields in
    // newBuilder is carried into the new message.
    override fun build(): Notification = Notification(
      OBSOLETE_notification_id = OBSOLETE_notification_id,
      OBSOLETE_account_id = OBSOLETE_account_id,
      trading_account_id = trading_account_id,
      category = category,
      content = content,
      customer_id = customer_id,
      notification_id = notification_id,
      generation_time = generation_time,
      profile_id = profile_id,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Notification> = object :
        ProtoAdapter<Notification>(
      FieldEncoding.LENGTH_DELIMITED, 
      Notification::class, 
      "type.googleapis.com/xm.protobuf.services.webtrader.notifications.v1.Notification", 
      Syntax.PROTO_3, 
      null
    ) {
      // Must follow encode's rules field by field, or the size a writer reserves will not match
      // the bytes written. Non-null checks are not needed for the nullable fields, because Wire's
      // encodedSizeWithTag counts 0 for null. A message where only category is "" and profile_id
      // is 0 adds nothing for tags 4 and 9.
      override fun encodedSize(value: Notification): Int {
        var size = value.unknownFields.size
        size += Uuid.ADAPTER.encodedSizeWithTag(1, value.OBSOLETE_notification_id)
        if (value.OBSOLETE_account_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(2,
            value.OBSOLETE_account_id)
        size += ProtoAdapter.UINT64_VALUE.encodedSizeWithTag(3, value.trading_account_id)
        if (value.category != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.category)
        size += NotificationContent.ADAPTER.encodedSizeWithTag(5, value.content)
        size += CustomerId.ADAPTER.encodedSizeWithTag(6, value.customer_id)
        if (value.notification_id != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(7, value.notification_id)
        size += ProtoAdapter.INSTANT.encodedSizeWithTag(8, value.generation_time)
        if (value.profile_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(9,
            value.profile_id)
        return size
      }

      // Fields go out in ascending tag order, and the unknown bytes are appended after them. An
      // unknown tag lower than a known one is therefore re-emitted after it.
      override fun encode(writer: ProtoWriter, value: Notification) {
        Uuid.ADAPTER.encodeWithTag(writer, 1, value.OBSOLETE_notification_id)
        if (value.OBSOLETE_account_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2,
            value.OBSOLETE_account_id)
        // The wrapper adapter writes 0 as a present value, so a 0 set here still reaches the wire,
        // unlike OBSOLETE_account_id or profile_id.
        ProtoAdapter.UINT64_VALUE.encodeWithTag(writer, 3, value.trading_account_id)
        if (value.category != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.category)
        NotificationContent.ADAPTER.encodeWithTag(writer, 5, value.content)
        CustomerId.ADAPTER.encodeWithTag(writer, 6, value.customer_id)
        if (value.notification_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 7,
            value.notification_id)
        ProtoAdapter.INSTANT.encodeWithTag(writer, 8, value.generation_time)
        if (value.profile_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.profile_id)
        writer.writeBytes(value.unknownFields)
      }

      // Each local starts at the same default the constructor uses, so a tag missing from the
      // input decodes to that default. Each branch assigns directly, so when a tag appears twice
      // the value decoded last wins.
      override fun decode(reader: ProtoReader): Notification {
        var OBSOLETE_notification_id: Uuid? = null
        var OBSOLETE_account_id: Long = 0L
        var trading_account_id: Long? = null
        var category: String = ""
        var content: NotificationContent? = null
        var customer_id: CustomerId? = null
        var notification_id: String = ""
        var generation_time: Instant? = null
        var profile_id: Long = 0L
        // forEachTag runs the block once per field on the wire and returns the bytes collected by
        // readUnknownField. Those bytes become the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> OBSOLETE_notification_id = Uuid.ADAPTER.decode(reader)
            2 -> OBSOLETE_account_id = ProtoAdapter.UINT64.decode(reader)
            3 -> trading_account_id = ProtoAdapter.UINT64_VALUE.decode(reader)
            4 -> category = ProtoAdapter.STRING.decode(reader)
            5 -> content = NotificationContent.ADAPTER.decode(reader)
            6 -> customer_id = CustomerId.ADAPTER.decode(reader)
            7 -> notification_id = ProtoAdapter.STRING.decode(reader)
            8 -> generation_time = ProtoAdapter.INSTANT.decode(reader)
            9 -> profile_id = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments keep the mapping right even though the parameter order differs from the
        // order of the locals' use.
        return Notification(
          OBSOLETE_notification_id = OBSOLETE_notification_id,
          OBSOLETE_account_id = OBSOLETE_account_id,
          trading_account_id = trading_account_id,
          category = category,
          content = content,
          customer_id = customer_id,
          notification_id = notification_id,
          generation_time = generation_time,
          profile_id = profile_id,
          unknownFields = unknownFields
        )
      }

      // Nested messages and wrapped values are passed to their own adapters' redact only when they
      // are non-null. The unknown bytes are always cleared. category, notification_id,
      // OBSOLETE_account_id and profile_id keep their values, since copy is not given replacements
      // for them.
      override fun redact(value: Notification): Notification = value.copy(
        OBSOLETE_notification_id = value.OBSOLETE_notification_id?.let(Uuid.ADAPTER::redact),
        trading_account_id = value.trading_account_id?.let(ProtoAdapter.UINT64_VALUE::redact),
        content = value.content?.let(NotificationContent.ADAPTER::redact),
        customer_id = value.customer_id?.let(CustomerId.ADAPTER::redact),
        generation_time = value.generation_time?.let(ProtoAdapter.INSTANT::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Builds the Parcelable creator from ADAPTER, so parceling uses the same wire encoding as
     * encode and decode.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Notification> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
