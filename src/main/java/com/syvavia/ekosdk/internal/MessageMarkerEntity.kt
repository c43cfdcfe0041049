/*
 * A Room entity holding the read and delivered counts for one message, keyed by its messageId and
 * tagged with a subChannelId. Equality and hashing cover these four fields plus the inherited
 * createdAt and updatedAt, so two markers that differ only in timestamps are not equal.
 */
package com.syvavia.ekosdk.internal

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.syvavia.ekosdk.EkoObject
import com.google.common.base.MoreObjects
import org.bson.types.ObjectId

import java.util.Arrays

@Entity
internal open class MessageMarkerEntity : EkoObject() {

  /**
   * The default gives an unsaved marker a fresh hex key; callers set it to the message's id when
   * the counts belong to a known message.
   */
  @PrimaryKey
  var messageId: String = ObjectId.get().toHexString()
  var subChannelId = ""
  var readCount = 0
  var deliveredCount = 0

  override fun getId(): String = messageId


  override fun equals(other: Any?): Boolean {
    // A null argument or the same instance is settled before any field is compared.
    return if (other == null) false else if (other === this) true else ((other is MessageMarkerEntity)
        && messageId == other.messageId
        && subChannelId == other.subChannelId
        && readCount == other.readCount
        && deliveredCount == other.deliveredCount
        && createdAt == other.createdAt
        && updatedAt == other.updatedAt)
  }

  override fun hashCode(): Int {
    // This uses the same six values as equals, so equal markers hash alike.
    return Arrays.hashCode(
        arrayOf(
            messageId,
            subChannelId,
            readCount,
            deliveredCount,
            createdAt,
            updatedAt
        )
    )
  }

  override fun internalToString(toStringHelper: MoreObjects.ToStringHelper?): String {
    // A null helper is allowed: no fields are added, but it is still passed to super.
    if (toStringHelper != null) {
      toStringHelper.add("messageId", messageId)
      toStringHelper.add("subChannelId", subChannelId)
      toStringHelper.add("readCount", readCount)
      toStringHelper.add("deliveredCount", deliveredCount)
      toStringHelper.add("createdAt", createdAt)
      toStringHelper.add("updatedAt", updatedAt)
    }
    return super.internalToString(toStringHelper)
  }
}
