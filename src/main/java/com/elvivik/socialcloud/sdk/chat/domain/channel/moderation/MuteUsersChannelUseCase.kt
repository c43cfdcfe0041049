/*
 * Forwards to ChannelMembershipRepository.muteChannelUsers, passing the Joda Duration timeout
 * through unconverted, and returns the repository's Completable unchanged.
 */
package com.elvivik.socialcloud.sdk.chat.domain.channel.moderation

import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipRepository
import io.reactivex.rxjava3.core.Completable
import org.joda.time.Duration

/** Mutes these users in the channel for the timeout. */
internal class MuteUsersChannelUseCase {

    fun execute(channelId: String, timeout: Duration, userIds: List<String>): Completable =
        ChannelMembershipRepository().muteChannelUsers(channelId, timeout, userIds)
}
