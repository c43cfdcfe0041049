/*
 * Passes the channel id and user ids to ChannelMembershipRepository.unmuteChannelUsers and returns
 * its Completable as is.
 */
package com.elvivik.socialcloud.sdk.chat.domain.channel.moderation

import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipRepository
import io.reactivex.rxjava3.core.Completable

/** Unmutes these users in the channel. */
internal class UnMuteUsersChannelUseCase {

    fun execute(channelId: String, userIds: List<String>): Completable =
        ChannelMembershipRepository().unmuteChannelUsers(channelId, userIds)
}
