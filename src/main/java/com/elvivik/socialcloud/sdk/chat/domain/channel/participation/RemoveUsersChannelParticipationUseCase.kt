/*
 * Delegates to removeChannelMembers on a fresh ChannelMembershipRepository and returns that
 * Completable without change.
 */
package com.elvivik.socialcloud.sdk.chat.domain.channel.participation

import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipRepository
import io.reactivex.rxjava3.core.Completable

/** Removes these users from the channel. */
internal class RemoveUsersChannelParticipationUseCase {

    fun execute(channelId: String, userIds: List<String>): Completable =
        ChannelMembershipRepository().removeChannelMembers(channelId, userIds)
}
