/*
 * Forwards the channel id and user ids to a new ChannelMembershipRepository's addChannelMembers
 * and returns its Completable unchanged.
 */
package com.elvivik.socialcloud.sdk.chat.domain.channel.participation

import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipRepository
import io.reactivex.rxjava3.core.Completable

/** Adds these users to the channel as members. */
internal class AddUsersChannelParticipationUseCase {

    fun execute(channelId: String, userIds: List<String>): Completable =
        ChannelMembershipRepository().addChannelMembers(channelId, userIds)
}
