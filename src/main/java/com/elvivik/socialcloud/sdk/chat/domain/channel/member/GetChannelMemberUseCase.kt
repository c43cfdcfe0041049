/*
 * Exposes one channel member as a stream, passing each member emitted by the repository through
 * ChannelMemberComposerUseCase before it reaches subscribers.
 */
package com.elvivik.socialcloud.sdk.chat.domain.channel.member

import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipRepository
import com.elvivik.socialcloud.sdk.model.chat.member.AmityChannelMember

import io.reactivex.rxjava3.core.Flowable

class GetChannelMemberUseCase {

    fun execute(channelId: String, userId: String): Flowable<AmityChannelMember> {
        return ChannelMembershipRepository().observeChannelMember(channelId, userId)
            .map {
                ChannelMemberComposerUseCase().execute(it)
            }
    }

}
