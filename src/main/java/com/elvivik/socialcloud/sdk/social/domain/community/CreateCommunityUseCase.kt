/*
 * Asks the repository to create a community and emits the created community once the community
 * composer has processed it. Only displayName is required. Every other setting is nullable and is
 * passed through as given.
 */
package com.elvivik.socialcloud.sdk.social.domain.community

import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunityStorySettings
import com.elvivik.socialcloud.sdk.social.data.community.CommunityRepository
import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Single

class CreateCommunityUseCase {

    /**
     *  creates a Community
     */

    fun execute(
        displayName: String,
        description: String?,
        categoryIds: List<String>?,
        isPublic: Boolean?,
        metadata: JsonObject?,
        userIds: List<String>?,
        avatarFileId: String?,
        needApprovalOnPostCreation: Boolean?,
        onlyAdminCanPost: Boolean?,
        storySettings: AmityCommunityStorySettings?
    ): Single<AmityCommunity> {
        // The other arguments are positional and must keep this order, while storySettings binds
        // by name to the repository parameter of that name. If the Single fails, the error goes
        // straight to the subscriber and the composer never runs.
        return CommunityRepository().createCommunity(
            displayName,
            description,
            categoryIds,
            isPublic,
            metadata,
            userIds,
            avatarFileId,
            needApprovalOnPostCreation,
            onlyAdminCanPost,
            storySettings = storySettings
        ).map { community ->
            CommunityComposerUseCase().execute(community)
        }
    }
}
