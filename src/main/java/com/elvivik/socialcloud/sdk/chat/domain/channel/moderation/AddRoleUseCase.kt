/*
 * Forwards every argument, in order, to a fresh ChannelMembershipRepository's assignChannelRole
 * and returns its Completable untouched.
 */
package com.elvivik.socialcloud.sdk.chat.domain.channel.moderation

import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipRepository
import io.reactivex.rxjava3.core.Completable

/** Gives these users the role in the channel. */
internal class AddRoleUseCase {

    fun execute(channelId: String, role: String, userIds: List<String>): Completable =
        ChannelMembershipRepository().assignChannelRole(channelId, role, userIds)
}
