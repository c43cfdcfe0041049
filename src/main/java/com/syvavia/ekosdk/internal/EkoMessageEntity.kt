/*
 * A Room entity for one locally stored chat message, keyed by uniqueId rather than by the
 * server-style messageId. Equality and hashing cover almost every field but leave out path and
 * messageMarkerHash. The message type and sync state are stored as plain strings: dataType turns
 * type back into the enum, and setState writes syncState from the enum. internalToString adds each
 * field to the shared helper and then hands the helper to the superclass.
 */
package com.syvavia.ekosdk.internal

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.elvivik.socialcloud.sdk.model.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionMap
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.TaggedEkoObject
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto
import com.google.common.base.MoreObjects
import com.google.gson.JsonObject

import java.util.Arrays

import org.bson.types.ObjectId
import org.joda.time.DateTime

@Entity
open class EkoMessageEntity : EkoObject(), TaggedEkoObject {

  /**
   * Room primary key, also returned by getId(); it starts with "LOCAL" followed by the value of
   * ObjectId().toHexString().
   */
  @PrimaryKey var uniqueId = "LOCAL" + ObjectId().toHexString()
  /**
   * This ObjectId is generated separately from the one inside uniqueId, so the two ids need not
   * share the same hex part.
   */
  var messageId = ObjectId.get().toHexString()
  var subChannelId = ""

  var channelId = ""
  var userId = ""
  var parentId: String? = null
  // The segment never moves backwards.
  var channelSegment = 0
    set(segment) {
      // Example: if the stored value is 5, setting 3 keeps 5 and setting 7 stores 7; because the
      // value starts at 0, negative inputs are stored as 0.
      field = maxOf(field, segment)
    }
  var childrenNumber = 0
  var editedAt: DateTime = DateTime()
  var isDeleted = false
  var flagCount = 0
  override var tags: AmityTags = AmityTags()
  var reactions: AmityReactionMap = AmityReactionMap()
  var reactionCount = 0
  /**
   * This holds the enum's api key string; dataType maps it back with enumOf on every read.
   */
  var type: String = AmityMessage.DataType.CUSTOM.apiKey
  var data: JsonObject? = null
  var metadata: JsonObject? = null
  var mentionees: List<EkoMentioneesDto> = emptyList()
  /**
   * This holds the state's stateName string; setState is the typed way to write it.
   */
  var syncState: String = AmityMessage.State.SYNCED.stateName
  var path = ""
  var messageMarkerHash: Int = 0

  /**
   * This has no backing field, so nothing is kept beside type.
   */
  val dataType: AmityMessage.DataType
    get() = AmityMessage.DataType.enumOf(type)

  /**
   * The local uniqueId is used as the object's id, not messageId.
   */
  override fun getId(): String = uniqueId

  override fun equals(other: Any?): Boolean {
    // other must be an EkoMessageEntity (EkoObject has no equals of its own); path and
    // messageMarkerHash are not compared, so entities that differ only in those are equal.
    return other is EkoMessageEntity
        && messageId == other.messageId
        && uniqueId == other.uniqueId
        && subChannelId == other.subChannelId
        && channelId == other.channelId
        && userId == other.userId
        && parentId == other.parentId
        && channelSegment == other.channelSegment
        && childrenNumber == other.childrenNumber
        && editedAt == other.editedAt
        && isDeleted == other.isDeleted
        && flagCount == other.flagCount
        && tags == other.tags
        && reactions == other.reactions
        && reactionCount == other.reactionCount
        && type == other.type
        && data == other.data
        && syncState == other.syncState
        && metadata == other.metadata
        && mentionees == other.mentionees
  }

  /**
   * Keep this field list in step with equals, so equal entities hash alike.
   */
  override fun hashCode(): Int {
    // The primitive fields are boxed into the array, and the order differs from equals; only the
    // set of fields must match.
    return Arrays.hashCode(
        arrayOf(
            uniqueId, messageId, subChannelId, channelId, userId, parentId,
            channelSegment, childrenNumber, editedAt, isDeleted, flagCount, tags, reactions,
            reactionCount, syncState, type, data, metadata, mentionees
        )
    )
  }

  /**
   * This is the same as assigning state.stateName to syncState directly.
   */
  fun setState(state: AmityMessage.State) {
    this.syncState = state.stateName
  }

  /**
   * The helper returned by each add call is ignored, because the same helper object is filled in
   * place.
   */
  @Suppress("CheckResult")
  override fun internalToString(toStringHelper: MoreObjects.ToStringHelper): String {
    toStringHelper.add("uniqueId", uniqueId)
    toStringHelper.add("messageId", messageId)
    toStringHelper.add("subChannelId", subChannelId)
    toStringHelper.add("channelId", channelId)
    toStringHelper.add("userId", userId)
    toStringHelper.add("parentId", parentId)
    // The label here is "segment", not the property name channelSegment.
    toStringHelper.add("segment", channelSegment)
    toStringHelper.add("childrenNumber", childrenNumber)
    toStringHelper.add("editedAt", editedAt)
    toStringHelper.add("isDeleted", isDeleted)
    toStringHelper.add("flagCount", flagCount)
    toStringHelper.add("tags", tags)
    toStringHelper.add("reactions", reactions)
    toStringHelper.add("reactionCount", reactionCount)
    toStringHelper.add("syncState", syncState)
    toStringHelper.add("type", type)
    toStringHelper.add("data", data)
    toStringHelper.add("metadata", metadata)
    toStringHelper.add("mentionees", mentionees)
    // path and messageMarkerHash are not printed; the filled helper goes to super, whose result is
    // returned.
    return super.internalToString(toStringHelper)
  }
}
