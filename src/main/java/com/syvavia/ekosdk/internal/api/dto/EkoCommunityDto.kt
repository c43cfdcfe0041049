/*
 * Holds a community as Gson reads it from the server's JSON: each field is filled from the key in
 * its @SerializedName, and the creation and update times come from EkoObjectDto. Every field is
 * nullable and starts as null, so a key the response leaves out stays null rather than taking a
 * default.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.syvavia.ekosdk.EkoCategoryIds
import org.joda.time.DateTime

/** A community as the server sends it. */
class EkoCommunityDto : EkoObjectDto() {
    @SerializedName("communityId")
    var communityId: String? = null

    @SerializedName("channelId")
    var channelId: String? = null

    @SerializedName("userId")
    var userId: String? = null

    @SerializedName("displayName")
    var displayName: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("avatarFileId")
    var avatarFileId: String? = null

    /**
     * The flags are Boolean? rather than Boolean, so a flag the server did not send stays null and
     * can be told apart from false.
     */
    @SerializedName("isOfficial")
    var isOfficial: Boolean? = null

    @SerializedName("isPublic")
    var isPublic: Boolean? = null

    @SerializedName("onlyAdminCanPost")
    var onlyAdminCanPost: Boolean? = null

    @SerializedName("allowCommentInStory")
    var allowCommentInStory: Boolean? = null

    @SerializedName("tags")
    var tags: AmityTags? = null

    @SerializedName("metadata")
    var metadata: JsonObject? = null

    /**
     * The counts are Int? for the same reason: null means no count was sent, not zero.
     */
    @SerializedName("postsCount")
    var postsCount: Int? = null

    @SerializedName("membersCount")
    var membersCount: Int? = null

    @SerializedName("isJoined")
    var isJoined: Boolean? = null

    @SerializedName("isDeleted")
    var isDeleted: Boolean? = null

    @SerializedName("categoryIds")
    var categoryIds: EkoCategoryIds? = null

    @SerializedName("needApprovalOnPostCreation")
    var needApprovalOnPostCreation: Boolean? = null

    @SerializedName("editedAt")
    var editedAt: DateTime? = null

    @SerializedName("path")
    var path: String? = null
}
