package com.elvivik.socialcloud.sdk.api.social.community.create

import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunityPostSettings
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunityStorySettings
import com.elvivik.socialcloud.sdk.social.domain.community.CreateCommunityUseCase
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

/**
 *
 * Amity Community creator.
 */
class AmityCommunityCreator private constructor(
    private var displayName: String,
    private var description: String? = null,
    private var isPublic: Boolean? = false,
    private var categoryIds: List<String>? = null,
    private var metadata: JsonObject? = null,
    private var userIds: List<String>? = null,
    private var avatarFileId: String? = null,
    private var needApprovalOnPostCreation: Boolean? = null,
    private var onlyAdminCanPost: Boolean? = null,
    private var storySettings: AmityCommunityStorySettings? = null,
) {

    /**
     *
     * To create a community
     */
    fun create(): Single<AmityCommunity> {
        // Every call sends the values fixed at build() time, so calling create twice with the same
        // creator sends identical data.
        val useCase = CreateCommunityUseCase()
        return useCase.execute(
            displayName = displayName,
            description = description,
            categoryIds = categoryIds,
            isPublic = isPublic,
            metadata = metadata,
            userIds = userIds,
            avatarFileId = avatarFileId,
            needApprovalOnPostCreation = needApprovalOnPostCreation,
            onlyAdminCanPost = onlyAdminCanPost,
            storySettings = storySettings
        )
    }

    /**
     * displayName is required up front. Every other field is optional, and null means it was never
     * set.
     */
    class Builder(
        private val displayName: String
    ) {

        private var description: String? = null
        /**
         * isPublic defaults to false, not null, so a community is created private unless
         * isPublic(true) is called.
         */
        private var isPublic: Boolean? = false
        private var categoryIds: List<String>? = null
        private var metadata: JsonObject? = null
        private var userIds: List<String>? = null
        private var avatarFileId: String? = null
        private var needApprovalOnPostCreation: Boolean? = null
        private var onlyAdminCanPost: Boolean? = null
        private var storySettings: AmityCommunityStorySettings? = null

        /**
         * To set community avatar image
         *
         * @param avatar community avatar
         * @return Builder
         */
        fun avatar(avatar: AmityImage) = apply {
            // Only the image's file id is kept. The AmityImage itself is not passed on to the
            // creator.
            this.avatarFileId = avatar.fileId
        }

        /**
         * To build community
         *
         * @return AmityCommunityCreator
         */
        fun build(): AmityCommunityCreator {
            return AmityCommunityCreator(
                displayName,
                description,
                isPublic,
                categoryIds,
                metadata,
                userIds,
                avatarFileId,
                needApprovalOnPostCreation,
                onlyAdminCanPost,
                storySettings
            )
        }

        /**
         * To set community categoryIds
         *
         * @param categoryIds community list of categoryIds
         * @return Builder
         */
        fun categoryIds(categoryIds: List<String>) = apply {
            this.categoryIds = categoryIds
        }

        /**
         * To set community description
         *
         * @param description community description
         * @return Builder
         */
        fun description(description: String) = apply {
            // A blank or whitespace-only description is ignored rather than clearing the field.
            // Any earlier value, or null, stays in place.
            if (description.isNotBlank())
                this.description = description
        }

        /**
         * To set community is public
         *
         * @param isPublic
         * @return Builder
         */
        fun isPublic(isPublic: Boolean) = apply {
            this.isPublic = isPublic
        }

        /**
         * To set community metadata
         *
         * @param metadata metadata
         * @return Builder
         */
        fun metadata(metadata: JsonObject) = apply {
            this.metadata = metadata
        }

        /**
         * To set approval on post creation
         *
         * @param postSettings post settings
         * @return Builder
         */
        fun postSettings(postSettings: AmityCommunityPostSettings) = apply {
            // One settings object fills two separate flags. Calling postSettings again overwrites
            // both of them together.
            this.needApprovalOnPostCreation = postSettings.isPostReviewEnabled
            this.onlyAdminCanPost = postSettings.onlyAdminCanPost
        }

        /**
         * To set story Settings
         *
         * @param storySettings story settings
         * @return Builder
         */
        fun storySettings(storySettings: AmityCommunityStorySettings) = apply {
            this.storySettings = storySettings
        }

        /**
         * To set community userIds
         *
         * @param userIds user-ids
         * @return Builder
         */
        fun userIds(userIds: List<String>) = apply {
            this.userIds = userIds
        }
    }
}
