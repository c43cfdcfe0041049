/*
 * Delegates to unbanChannelUsers on a fresh ChannelMembershipRepository and returns its
 * Completable without change.
 */
package com.elvivik.socialcloud.sdk.chat.domain.channel.moderation

import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipRepository
import io.reactivex.rxjava3.core.Completable

/** Lifts the channel ban of these users. */
internal class UnBanUsersChannelUseCase {

    fun execute(channelId: String, userIds: List<String>): Completable =
        ChannelMembershipRepository().unbanChannelUsers(channelId, userIds)
}
