package com.elvivik.socialcloud.sdk.chat.domain.channel.moderation

import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipRepository
import io.reactivex.rxjava3.core.Completable

/** Takes the role in the channel from these users. */
internal class RemoveRoleUseCase {

    fun execute(channelId: String, role: String, userIds: List<String>): Completable =
        ChannelMembershipRepository().unassignChannelRole(channelId, role, userIds)
}
