/*
 * Holds one community's record as a Room table row. The avatar file, the owner user and the
 * category list live only in memory, because Room skips fields marked @Ignore. The debug string,
 * equality and hashing all use the same eighteen fields. Two copies that differ only in mid,
 * allowCommentInStory, editedAt or the in-memory objects therefore compare equal and hash alike.
 */
package com.syvavia.ekosdk.internal.entity

import androidx.room.Entity
import androidx.room.Ignore

import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity
import com.elvivik.socialcloud.sdk.entity.social.category.CommunityCategoryEntity
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.syvavia.ekosdk.CategoryEkoObject
import com.syvavia.ekosdk.EkoCategoryIds
import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.TaggedEkoObject
import com.syvavia.ekosdk.internal.EkoFileEntity
import com.google.common.base.MoreObjects
import com.google.gson.JsonObject
import org.bson.types.ObjectId

import java.util.Arrays

import org.joda.time.DateTime

@Entity
open class CommunityEntity : EkoObject(), CategoryEkoObject, TaggedEkoObject {

    /**
     * Each new instance gets a fresh ObjectId hex string, so the id is never empty before it is
     * set.
     */
    var communityId: String = ObjectId.get().toHexString()
    var mid: String = ""
    var path: String = ""
    var channelId: String? = null
    var userId: String? = null
    var displayName: String? = null
    var description: String? = null
    var avatarFileId: String? = null
    @Ignore var avatarFile: EkoFileEntity? = null
    /**
     * The nullable Boolean flags start at false rather than null, and equals compares them with
     * ==, so null and false count as different values.
     */
    var isOfficial: Boolean? = false
    var isPublic: Boolean? = false
    var onlyAdminCanPost: Boolean? = false
    var metadata: JsonObject? = null
    override var tags: AmityTags = AmityTags()
    var postsCount: Int? = 0
    var membersCount: Int? = 0
    var isJoined: Boolean? = false
    var isDeleted: Boolean? = false
    /**
     * categoryIds and tags are initialized to empty holders, so code reading them never has to
     * handle null.
     */
    override var categoryIds: EkoCategoryIds = EkoCategoryIds()
    var needApprovalOnPostCreation: Boolean? = false
    var allowCommentInStory: Boolean? = false
    var editedAt: DateTime? = null
    @Ignore var user: UserEntity? = null
    /**
     * Private in-memory backing field for categories; it is not stored by Room and stays null
     * until categories is assigned.
     */
    @Ignore private var categoryList: List<CommunityCategoryEntity>? = null

    /**
     * Always returns a list: an empty list while categoryList is null, otherwise the list last
     * assigned.
     */
    var categories: List<CommunityCategoryEntity>
        get() = categoryList ?: listOf()
        set(value) { categoryList = value }

    override fun getId() = communityId

    /**
     * Adds this class's fields to the helper and then lets the superclass build the string; a null
     * helper skips the additions and is passed on unchanged.
     */
    override fun internalToString(helper: MoreObjects.ToStringHelper?): String {
        helper?.apply {
            add("communityId", communityId)
            add("path", path)
            add("channelId", channelId)
            add("userId", userId)
            add("displayName", displayName)
            add("description", description)
            add("avatarFileId", avatarFileId)
            add("isOfficial", isOfficial)
            add("isPublic", isPublic)
            add("onlyAdminCanPost", onlyAdminCanPost)
            add("tags", tags)
            add("metadata", metadata)
            add("postsCount", postsCount)
            add("membersCount", membersCount)
            add("isJoined", isJoined)
            // The isDeleted value is printed under the label "isClosed".
            add("isClosed", isDeleted)
            add("categoryIds", categoryIds)
            add("needApprovalOnPostCreation", needApprovalOnPostCreation)
        }
        return super.internalToString(helper)
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        // Any object that is not a CommunityEntity yields null here, so the chain below returns
        // false.
        val otherEntity = if (other is CommunityEntity) other else null
        return otherEntity != null
                && communityId == otherEntity.communityId
                && path == otherEntity.path
                && channelId == otherEntity.channelId
                && userId == otherEntity.userId
                && displayName == otherEntity.displayName
                && description == otherEntity.description
                && avatarFileId == otherEntity.avatarFileId
                && isOfficial == otherEntity.isOfficial
                && isPublic == otherEntity.isPublic
                && onlyAdminCanPost == otherEntity.onlyAdminCanPost
                && tags == otherEntity.tags
                && metadata == otherEntity.metadata
                && postsCount == otherEntity.postsCount
                && membersCount == otherEntity.membersCount
                && isJoined == otherEntity.isJoined
                && isDeleted == otherEntity.isDeleted
                && categoryIds == otherEntity.categoryIds
                && needApprovalOnPostCreation == otherEntity.needApprovalOnPostCreation
    }

    /**
     * Hashes exactly the fields equals compares, in a fixed order, so entities that are equal
     * always produce the same hash.
     */
    override fun hashCode(): Int {
        return Arrays.hashCode(arrayOf(
            communityId,
            path,
            channelId,
            userId,
            displayName,
            description,
            avatarFileId,
            isOfficial,
            isPublic,
            onlyAdminCanPost,
            tags,
            metadata,
            postsCount,
            membersCount,
            isJoined,
            isDeleted,
            categoryIds,
            needApprovalOnPostCreation
        ))
    }
}
