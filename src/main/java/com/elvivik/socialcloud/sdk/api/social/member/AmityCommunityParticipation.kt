package com.elvivik.socialcloud.sdk.api.social.member

import com.elvivik.socialcloud.sdk.social.data.community.membership.CommunityMembershipRepository

import io.reactivex.rxjava3.core.Completable

/** The members of one community: adding and removing them (stored from the server's reply). */
class AmityCommunityParticipation(private val communityId: String) {

    fun addMembers(userIds: List<String>): Completable =
        CommunityMembershipRepository().addUsers(communityId, userIds)

    fun removeMembers(userIds: List<String>): Completable =
        CommunityMembershipRepository().removeUsers(communityId, userIds)
}
