package com.elvivik.socialcloud.sdk.api.chat.member

import com.elvivik.socialcloud.sdk.api.chat.member.query.AmityChannelMembershipQuery
import com.elvivik.socialcloud.sdk.api.chat.member.search.AmityChannelMemberSearch
import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.chat.domain.channel.member.GetChannelMemberUseCase
import com.elvivik.socialcloud.sdk.chat.domain.channel.member.GetChannelMembersUseCase
import com.elvivik.socialcloud.sdk.chat.domain.channel.participation.AddUsersChannelParticipationUseCase
import com.elvivik.socialcloud.sdk.chat.domain.channel.participation.RemoveUsersChannelParticipationUseCase
import com.elvivik.socialcloud.sdk.model.chat.member.AmityChannelMember
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

/**
 *  AmityChannelParticipation for adding and removing members from the channel
 *  @param channelId to identify a channel to add or remove its participation
 */
class AmityChannelParticipation(
    private val channelId: String
) {

    /**
     * This returns a builder, not results. The caller must still call build() and then query() to
     * get paged members.
     */
    fun getMembers() = AmityChannelMembershipQuery.Builder(channelId)

    /**
     * No filter, role, deleted flag or sort option is passed here, unlike the query built by
     * getMembers().
     */
    fun getMembersFromCache(): Flowable<List<AmityChannelMember>> {
        return GetChannelMembersUseCase().execute(channelId = channelId)
    }


    /**
     * Add new channel specific users to the channel
     * @param userIds to specify a list of users id to add to the channel
     * @return Completable for adding users to the channel
     */
    fun addMembers(userIds: List<String>): Completable {
        return AddUsersChannelParticipationUseCase().execute(channelId, userIds)
    }

    /**
     * Remove specific users from the channel
     * @param userIds to specify a list of users id to remove from the channel
     * @return Completable for removing users from the channel
     */
    fun removeMembers(userIds: List<String>): Completable {
        return RemoveUsersChannelParticipationUseCase().execute(channelId, userIds)
    }

    /**
     * Search members of the channel for a given keyword
     * @param keyword search keyword
     * @return AmityChannelMemberSearch.Builder for searching channel members
     */
    fun searchMembers(
        keyword: String
    ): AmityChannelMemberSearch.Builder {
        // The keyword is passed through untouched and is not trimmed or checked for emptiness.
        return AmityChannelMemberSearch.Builder(channelId, keyword)
    }

    /**
     * Get a membership information of the current user
     *
     */
    fun getMyMembership(): Flowable<AmityChannelMember> {
        // The current user id is read from AmityCoreClient when this method is called, not when
        // the stream emits.
        return GetChannelMemberUseCase().execute(
            channelId = channelId,
            userId = AmityCoreClient.getUserId()
        )
    }

}
