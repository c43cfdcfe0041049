/*
 * Hands the channel id and user ids to a new ChannelMembershipRepository's banChannelUsers and
 * returns that Completable as is.
 */
package com.elvivik.socialcloud.sdk.chat.domain.channel.moderation

import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipRepository
import io.reactivex.rxjava3.core.Completable

/** Bans these users from the channel. */
internal class BanUsersChannelUseCase {

    fun execute(channelId: String, userIds: List<String>): Completable =
        ChannelMembershipRepository().banChannelUsers(channelId, userIds)
}
