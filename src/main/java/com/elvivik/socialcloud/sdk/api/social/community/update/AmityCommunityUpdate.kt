/*
 * Edits an existing community through a builder. Each setter fills one nullable field, build()
 * copies them into an immutable update, and apply() hands every field to UpdateCommunityUseCase,
 * which returns the updated community. Fields that were never set are passed on as null. The
 * avatar and the post settings are flattened into plain values before they reach the use case.
 */
package com.elvivik.socialcloud.sdk.api.social.community.update

import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunityPostSettings
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunityStorySettings
import com.elvivik.socialcloud.sdk.social.domain.community.UpdateCommunityUseCase
import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Single

/**
 * An edit of a community, built as AmityCommunityCreator builds a new one: only the values that
 * are set are sent; the rest stay as they are.
 */
class AmityCommunityUpdate private constructor(
    private val communityId: String,
    private val displayName: String?,
    private val description: String?,
    private val categoryIds: List<String>?,
    private val isPublic: Boolean?,
    private val metadata: JsonObject?,
    private val avatarFileId: String?,
    private val needApprovalOnPostCreation: Boolean?,
    private val onlyAdminCanPost: Boolean?,
    private val storySettings: AmityCommunityStorySettings?
) {

    /**
     * Nothing is cleared after a call, so calling apply() again passes exactly the same values to
     * a new use case again.
     */
    fun apply(): Single<AmityCommunity> {
        return UpdateCommunityUseCase().execute(
            communityId,
            displayName,
            description,
            categoryIds,
            isPublic,
            metadata,
            avatarFileId,
            needApprovalOnPostCreation,
            onlyAdminCanPost,
            storySettings
        )
    }

    class Builder(private val communityId: String) {
        private var displayName: String? = null
        private var description: String? = null
        private var categoryIds: List<String>? = null
        private var isPublic: Boolean? = null
        private var metadata: JsonObject? = null
        private var avatarFileId: String? = null
        private var needApprovalOnPostCreation: Boolean? = null
        private var onlyAdminCanPost: Boolean? = null
        private var storySettings: AmityCommunityStorySettings? = null

        fun displayName(displayName: String) = apply { this.displayName = displayName }

        fun description(description: String) = apply { this.description = description }

        fun categoryIds(categoryIds: List<String>) = apply { this.categoryIds = categoryIds }

        fun isPublic(isPublic: Boolean) = apply { this.isPublic = isPublic }

        fun metadata(metadata: JsonObject) = apply { this.metadata = metadata }

        /**
         * Only the image's fileId is kept and passed on as avatarFileId; the rest of the
         * AmityImage is dropped.
         */
        fun avatar(avatar: AmityImage) = apply { this.avatarFileId = avatar.fileId }

        /**
         * Splits the settings object in two: isPostReviewEnabled becomes
         * needApprovalOnPostCreation, and onlyAdminCanPost is copied as it is. One call always
         * sets both, so one of them cannot be changed here without the other.
         */
        fun postSettings(postSettings: AmityCommunityPostSettings) = apply {
            this.needApprovalOnPostCreation = postSettings.isPostReviewEnabled
            this.onlyAdminCanPost = postSettings.onlyAdminCanPost
        }

        /**
         * Unlike the post settings, the story settings are kept as one object and passed whole to
         * the use case.
         */
        fun storySettings(storySettings: AmityCommunityStorySettings) = apply { this.storySettings = storySettings }

        fun build(): AmityCommunityUpdate = AmityCommunityUpdate(
            communityId,
            displayName,
            description,
            categoryIds,
            isPublic,
            metadata,
            avatarFileId,
            needApprovalOnPostCreation,
            onlyAdminCanPost,
            storySettings
        )
    }
}
