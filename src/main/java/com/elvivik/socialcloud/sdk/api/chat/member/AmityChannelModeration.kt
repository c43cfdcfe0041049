package com.elvivik.socialcloud.sdk.api.chat.member

import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipRepository
import com.elvivik.socialcloud.sdk.chat.domain.channel.moderation.AddRoleUseCase
import com.elvivik.socialcloud.sdk.chat.domain.channel.moderation.BanUsersChannelUseCase
import com.elvivik.socialcloud.sdk.chat.domain.channel.moderation.MuteUsersChannelUseCase
import com.elvivik.socialcloud.sdk.chat.domain.channel.moderation.RemoveRoleUseCase
import com.elvivik.socialcloud.sdk.chat.domain.channel.moderation.UnBanUsersChannelUseCase
import com.elvivik.socialcloud.sdk.chat.domain.channel.moderation.UnMuteUsersChannelUseCase
import com.elvivik.socialcloud.sdk.chat.domain.channel.participation.AddUsersChannelParticipationUseCase
import com.elvivik.socialcloud.sdk.chat.domain.channel.participation.RemoveUsersChannelParticipationUseCase
import io.reactivex.rxjava3.core.Completable
import org.joda.time.Duration

/**
 *  AmityChannelModeration class for channel moderation
 *  @param channelId to identify a channel to update moderation on
 */
class AmityChannelModeration(
    private val channelId: String
) {
    /**
     * Ban specific users from the channel
     * @param userIds to specify a list of user ids to ban from the channel
     * @return Completable for banning members from the channel
     */
    fun banMembers(userIds: List<String>): Completable {
        // Each moderation method builds a fresh use case and passes the channel id given to the
        // constructor, so one instance always acts on a single channel.
        return BanUsersChannelUseCase().execute(channelId, userIds)
    }


    /**
     * Mute specific users in the channel
     * @param timeout to specify how long the users will be muted
     * @param userIds to specify a list of user ids to mute in the channel
     * @return Completable for muting members in the channel
     */
    fun muteMembers(timeout: Duration, userIds: List<String>): Completable {
        // The timeout is handed over as the Joda Duration given and is not checked here, so zero
        // or negative values reach the use case unchanged.
        return MuteUsersChannelUseCase().execute(channelId, timeout, userIds)
    }


    /**
     * Assign a new moderator role to a member
     * @param role to specify a new moderator role
     * @param userIds to specify a list of user ids to assign moderator role on
     * @return Completable for assigning a new moderator role to users on the channel
     */
    fun addRole(role: String, userIds: List<String>): Completable {
        // The role is a free-form string and userIds are passed as given. No check for empty or
        // duplicate entries happens at this level.
        return AddRoleUseCase().execute(channelId, role, userIds)
    }

    /**
     * Unban specific users from the channel
     * @param userIds to specify a list of user ids to unban on the channel
     * @return Completable for unban users from the channel
     */
    fun unbanMembers(userIds: List<String>): Completable {
        return UnBanUsersChannelUseCase().execute(channelId, userIds)
    }

    /**
     * Unmute specific users from the channel
     * @param userIds to specify a list of user ids to unmute on the channel
     * @return Completable for unmuting users from the channel
     */
    fun unmuteMembers(userIds: List<String>): Completable {
        return UnMuteUsersChannelUseCase().execute(channelId, userIds)
    }

    /**
     * Remove a moderator role from a member
     * @param role to specify a moderator role
     * @param userIds to specify a list of user ids to remove the moderator role from
     * @return Completable for removing the user's moderator role
     */
    fun removeRole(role: String, userIds: List<String>): Completable {
        return RemoveRoleUseCase().execute(channelId, role, userIds)
    }

    /**
     * Mute the channel
     * @deprecated
     * @param timeout to specify how long the channel will be muted
     */
    @Deprecated("")
    fun muteChannel(timeout: Duration): Completable {
        // This deprecated channel-wide mute goes straight to the channel membership repository
        // rather than a moderation use case. It mutes the channel itself, not chosen members.
        return ChannelMembershipRepository().muteChannel(channelId, timeout)
    }

    /**
     * Unmute the channel
     * @deprecated
     */
    @Deprecated("")
    fun unmuteChannel(): Completable {
        // This is the deprecated counterpart of muteChannel and also goes through the channel
        // repository rather than a use case.
        return ChannelMembershipRepository().unmuteChannel(channelId)
    }

    /**
     * This is internal to the module and calls the same use case as
     * AmityChannelParticipation.addMembers, so both paths add members the same way.
     */
    internal fun addMembers(userIds: List<String>): Completable {
        return AddUsersChannelParticipationUseCase().execute(channelId, userIds)
    }

    /**
     * This is internal to the module and calls the same use case as
     * AmityChannelParticipation.removeMembers.
     */
    internal fun removeMembers(userIds: List<String>): Completable {
        return RemoveUsersChannelParticipationUseCase().execute(channelId, userIds)
    }

}
