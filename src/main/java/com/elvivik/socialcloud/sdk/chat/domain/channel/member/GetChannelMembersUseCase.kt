/*
 * Streams a channel's member list and runs ChannelMemberComposerUseCase over every member of each
 * emitted list, so each list keeps the repository's order and size.
 */
package com.elvivik.socialcloud.sdk.chat.domain.channel.member

import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipRepository
import com.elvivik.socialcloud.sdk.model.chat.member.AmityChannelMember

import io.reactivex.rxjava3.core.Flowable

class GetChannelMembersUseCase {

    fun execute(channelId: String): Flowable<List<AmityChannelMember>> {
        return ChannelMembershipRepository().observeChannelMembers(channelId)
            .map {
                it.map {
                    ChannelMemberComposerUseCase().execute(it)
                }
            }
    }

}
