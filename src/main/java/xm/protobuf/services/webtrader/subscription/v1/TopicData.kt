/*
 * Wraps a single topic string as protobuf field 1, with unrecognised wire bytes kept beside it.
 * The companion ADAPTER encodes and decodes it, CREATOR builds Parcel support on that adapter, and
 * Builder together with newBuilder give a mutable path back to a new instance.
 */
package xm.protobuf.services.webtrader.subscription.v1

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

import kotlin.jvm.JvmField

import okio.ByteString

/**
 * An empty topic is the default and is treated as absent on the wire, so decoding cannot tell an
 * empty topic from a missing one.
 */
public class TopicData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  public val topic: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TopicData, TopicData.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.topic = topic
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TopicData) return false
    if (unknownFields != other.unknownFields) return false
    if (topic != other.topic) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the base message's hashCode field, with 0 meaning not yet computed. If the unknown
    // bytes hash to h and the topic hashes to t, the stored value is h*37+t.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + topic.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // topic is always printed, even when it is empty, and it goes through sanitize first.
    result += """topic=${sanitize(topic)}"""
    return result.joinToString(prefix = "TopicData{", separator = ", ", postfix = "}")
  }

  public fun copy(topic: String = this.topic, unknownFields: ByteString = this.unknownFields):
      TopicData = TopicData(topic, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TopicData> = object : ProtoAdapter<TopicData>(
      FieldEncoding.LENGTH_DELIMITED, 
      TopicData::class, 
      "type.googleapis.com/xm.protobuf.services.webtrader.subscription.v1.TopicData", 
      Syntax.PROTO_3, 
      null
    ) {
      public override fun encodedSize(`value`: TopicData): Int {
        var size = value.unknownFields.size
        // Proto3 identity rule: an empty topic costs 0 bytes and encode writes nothing for it, so
        // these two checks must stay the same.
        if (value.topic != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.topic)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: TopicData): Unit {
        if (value.topic != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.topic)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): TopicData {
        var topic: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value read wins.
            1 -> topic = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TopicData(
          topic = topic,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps topic as it is and drops only the unknown bytes.
      public override fun redact(`value`: TopicData): TopicData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<TopicData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  public class Builder : com.squareup.wire.Message.Builder<TopicData, Builder>() {
    @JvmField
    public var topic: String = ""

    public fun topic(topic: String): Builder = apply {
      this.topic = topic
    }

    /**
     * Unknown fields come only from addUnknownFields, for example the ones newBuilder copies over.
     */
    public override fun build(): TopicData = TopicData(
      topic = topic,
      unknownFields = buildUnknownFields()
    )
  }
}
