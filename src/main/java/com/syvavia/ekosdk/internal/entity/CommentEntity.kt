/*
 * Holds one comment as a Room table row. Every column has a default, so a blank entity can be
 * built and then filled in. The `user` and `latestReplies` fields are not stored and are attached
 * after the row is loaded. `equals` and `hashCode` compare the same set of stored fields, which
 * leaves out `syncState` and `myReactions`, so two rows that differ only in sync progress or the
 * viewer's own reactions compare equal.
 */
package com.syvavia.ekosdk.internal.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionMap
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto
import com.google.common.base.MoreObjects
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.bson.types.ObjectId
import java.util.Arrays
import org.joda.time.DateTime

/**
 * Without an explicit `commentId`, each instance gets a fresh `ObjectId` hex string as its primary
 * key. The data class still generates `copy` and `componentN`, but `equals`, `hashCode` and
 * `toString` are hand-written below.
 */
@Entity
data class CommentEntity constructor(
        @PrimaryKey var commentId: String = ObjectId.get().toHexString(),
        var path: String = "",
        var referenceType: String = "",
        var referenceId: String = "",
        var userId: String = "",
        var parentId: String? = null,
        var rootId: String? = null,
        var dataType: String = "",
        var dataTypes: List<String> = emptyList(),
        var data: JsonObject? = null,
        var attachments: JsonArray? = null,
        var metadata: JsonObject? = null,
        var childrenNumber: Int = 0,
        var flagCount: Int = 0,
        var reactions: AmityReactionMap = AmityReactionMap(),
        var reactionCount: Int = 0,
        var isDeleted: Boolean = false,
        var editedAt: DateTime = DateTime(),
        var syncState: String = AmityComment.State.SYNCED.getStateName(),
        var segmentNumber: Int = 0,
        var mentionees: List<EkoMentioneesDto> = emptyList(),
        var targetType: String = "",
        var targetId: String = ""

) : EkoObject() {

    var myReactions: List<String> = emptyList()

    /**
     * Room skips this field. The private setter means only `setUser` can write it, and `setUser`
     * takes a non-null user, so once a user is attached it cannot be cleared from outside.
     */
    @Ignore
    var user: UserEntity? = null
        private set

    /**
     * Room does not store this list, and any caller may replace it.
     */
    @Ignore
    var latestReplies: List<CommentEntity> = emptyList()

    fun setUser(user: UserEntity) {
        this.user = user
    }

    /**
     * Identity for `EkoObject` is the Room primary key.
     */
    override fun getId(): String = commentId

    /**
     * When `attachments` is null, each call returns a new empty array that is not stored, so
     * changes made to it are lost.
     */
    val rawAttachments get() = attachments ?: JsonArray()
    /**
     * When `data` is non-null, this changes the stored object itself. For example, `{"text":"hi"}`
     * becomes `{"text":"hi","commentId":"abc"}`, and that changes later `equals` and `hashCode`
     * results. When `data` is null, the result is a new object holding only `commentId`.
     */
    val rawData
        get() = (data ?: JsonObject()).also {
            it.addProperty("commentId", commentId)
        }

    /**
     * The null and identity checks run first. After that, every constructor field except
     * `syncState` must match, and `JsonObject`, `JsonArray` and list fields are compared by
     * content.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other === this) {
            return true
        }
        return other is CommentEntity &&
                commentId == other.commentId &&
                path == other.path &&
                referenceType == other.referenceType &&
                referenceId == other.referenceId &&
                userId == other.userId &&
                parentId == other.parentId &&
                rootId == other.rootId &&
                dataType == other.dataType &&
                dataTypes == other.dataTypes &&
                data == other.data &&
                attachments == other.attachments &&
                metadata == other.metadata &&
                childrenNumber == other.childrenNumber &&
                flagCount == other.flagCount &&
                reactions == other.reactions &&
                reactionCount == other.reactionCount &&
                isDeleted == other.isDeleted &&
                editedAt == other.editedAt &&
                segmentNumber == other.segmentNumber &&
                mentionees == other.mentionees &&
                targetType == other.targetType &&
                targetId == other.targetId
    }


    /**
     * This hashes the same fields that `equals` compares, in the same order, so equal entities
     * give equal hashes. The `Int` and `Boolean` values are boxed into the array before hashing.
     */
    override fun hashCode(): Int {
        return Arrays.hashCode(
                arrayOf(
                        commentId,
                        path,
                        referenceType,
                        referenceId,
                        userId,
                        parentId,
                        rootId,
                        dataType,
                        dataTypes,
                        data,
                        attachments,
                        metadata,
                        childrenNumber,
                        flagCount,
                        reactions,
                        reactionCount,
                        isDeleted,
                        editedAt,
                        segmentNumber,
                        mentionees,
                        targetType,
                        targetId
                )
        )
    }

    /**
     * Fields are added only when a helper is passed in, and the same helper is then handed to the
     * superclass. `isDeleted` is not added here, although `syncState` is.
     */
    override fun internalToString(helper: MoreObjects.ToStringHelper?): String {
        helper?.run {
            add("commentId", commentId)
            add("path", path)
            add("referenceType", referenceType)
            add("referenceId", referenceId)
            add("userId", userId)
            add("parentId", parentId)
            add("rootId", rootId)
            add("dataType", dataType)
            add("dataTypes", dataTypes)
            add("childrenNumber", childrenNumber)
            add("data", data)
            add("attachments", attachments)
            add("metadata", metadata)
            add("flagCount", flagCount)
            add("reactions", reactions)
            add("reactionCount", reactionCount)
            add("editedAt", editedAt)
            add("syncState", syncState)
            add("segmentNumber", segmentNumber)
            add("mentionees", mentionees)
            add("targetType", targetType)
            add("targetId", targetId)

        }
        return super.internalToString(helper)
    }

    /**
     * This builds its text directly instead of going through `internalToString`. It includes
     * `isDeleted` but leaves out `myReactions`, `user` and `latestReplies`.
     */
    override fun toString(): String {
        return "CommentEntity(commentId=$commentId, path=$path, referenceType=$referenceType, referenceId=$referenceId, userId=$userId, parentId=$parentId, rootId=$rootId, dataType=$dataType, dataTypes=$dataTypes, data=$data, attachments=$attachments, metadata=$metadata, childrenNumber=$childrenNumber, flagCount=$flagCount, reactions=$reactions, reactionCount=$reactionCount, isDeleted=$isDeleted, editedAt=$editedAt, syncState=$syncState, segmentNumber=$segmentNumber, mentionees=$mentionees, targetType=$targetType, targetId=$targetId)"
    }

}
