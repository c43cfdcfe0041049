/*
 * Builds AmitySubChannel domain models from stored sub-channel entities. Most fields are copied
 * one-to-one. The channel type string is parsed through AmityChannel.Type.enumOf, and the creator
 * is fetched per mapping through UserGetUseCase.
 */
package com.elvivik.socialcloud.sdk.chat.data.subchannel

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.core.domain.user.UserGetUseCase
import com.elvivik.socialcloud.sdk.model.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.model.chat.subchannel.AmitySubChannel
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.syvavia.ekosdk.internal.SubChannelEntity

internal class SubChannelModelMapper : ModelMapper<SubChannelEntity, AmitySubChannel>() {
    /**
     * Creates a new use case for each lookup. A null result leaves the model's creator null.
     */
    private fun getUser(userId: String): AmityUser? {
        return UserGetUseCase().execute(userId)
    }

    override fun map(entity: SubChannelEntity): AmitySubChannel {
        // The creator is looked up by creatorPublicId, not creatorId, and the entity's name
        // becomes displayName.
        return AmitySubChannel(
            subChannelId = entity.subChannelId,
            channelId = entity.channelId,
            channelType = AmityChannel.Type.enumOf(entity.channelType),
            channelPublicId = entity.channelPublicId,
            displayName = entity.name,
            messageCount = entity.messageCount,
            isDeleted = entity.isDeleted,
            latestMessageId = entity.latestMessageId,
            lastActivity = entity.lastActivity,
            creatorId = entity.creatorId,
            creatorPublicId = entity.creatorPublicId,
            creator = getUser(entity.creatorPublicId),
            editedAt = entity.editedAt,
            createdAt = entity.createdAt,
            updatedAt = entity.updatedAt,
            path = entity.path,
            messagePreviewId = entity.messagePreviewId
        )
    }
}
