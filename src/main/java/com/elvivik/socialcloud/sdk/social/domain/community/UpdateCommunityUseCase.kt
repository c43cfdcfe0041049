/*
 * Sends changes for the community named by communityId to the repository and emits the updated
 * community after the composer has processed it. Unlike creation, the display name here is
 * nullable and no user IDs are taken.
 */
package com.elvivik.socialcloud.sdk.social.domain.community

import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunityStorySettings
import com.elvivik.socialcloud.sdk.social.data.community.CommunityRepository
import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Single

class UpdateCommunityUseCase {


    /**
     *  updates the Community Information
     */

    fun execute(
        communityId: String,
        displayName: String?,
        description: String?,
        categoryIds: List<String>?,
        isPublic: Boolean?,
        metadata: JsonObject?,
        avatarFileId: String?,
        needApprovalOnPostCreation: Boolean?,
        onlyAdminCanPost: Boolean?,
        storySettings: AmityCommunityStorySettings?
    ): Single<AmityCommunity> {
        // The arguments are positional except storySettings, which binds by name. Reordering them
        // would send values to the wrong repository parameters. A failed Single skips the composer
        // and passes the error to the subscriber.
        return CommunityRepository().updateCommunity(
            communityId,
            displayName,
            description,
            categoryIds,
            isPublic,
            metadata,
            avatarFileId,
            needApprovalOnPostCreation,
            onlyAdminCanPost,
            storySettings = storySettings
        ).map { community ->
            CommunityComposerUseCase().execute(community)
        }
    }
}
