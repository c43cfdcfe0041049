/*
 * Builds the public AmityChannelMember from a membership row field by field and turns the stored
 * membership string into a type through AmityMembershipType.enumOf.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.membership

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.core.data.user.UserModelMapper
import com.elvivik.socialcloud.sdk.model.chat.member.AmityChannelMember
import com.elvivik.socialcloud.sdk.model.chat.member.AmityMembershipType
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity

/** A cached channel membership as the public model, with its user when the row carries it. */
internal class ChannelMembershipModelMapper : ModelMapper<ChannelMembershipEntity, AmityChannelMember>() {

    override fun map(entity: ChannelMembershipEntity): AmityChannelMember {
        // The user is mapped by UserModelMapper only when the row carries one, and otherwise stays
        // null. Of the row's timestamps only updatedAt is carried over, and the read and mention
        // segments are dropped.
        return AmityChannelMember(
            entity.getId(),
            entity.channelId,
            entity.userId,
            AmityMembershipType.enumOf(entity.membership),
            entity.isMuted,
            entity.isBanned,
            entity.roles,
            entity.permissions,
            entity.user?.let { UserModelMapper().map(it) },
            entity.updatedAt
        )
    }
}
