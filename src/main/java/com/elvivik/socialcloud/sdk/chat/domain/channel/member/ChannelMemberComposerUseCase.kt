package com.elvivik.socialcloud.sdk.chat.domain.channel.member

import com.elvivik.socialcloud.sdk.core.domain.ComposerUseCase
import com.elvivik.socialcloud.sdk.core.domain.user.UserGetNowUseCase
import com.elvivik.socialcloud.sdk.model.chat.member.AmityChannelMember

/**
 * A channel member with its user: kept when the membership row carried one, otherwise looked up
 * in the user cache (still null when the user is not cached).
 */
internal class ChannelMemberComposerUseCase : ComposerUseCase() {

    fun execute(member: AmityChannelMember): AmityChannelMember {
        if (member.user != null) return member
        val user = UserGetNowUseCase().execute(member.userId) ?: return member
        return member.copy(user = user)
    }
}
