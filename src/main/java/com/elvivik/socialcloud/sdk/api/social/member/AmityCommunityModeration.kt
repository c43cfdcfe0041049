/*
 * Manages one community's roles and bans. Each method forwards the stored community id and the
 * given lists to a new CommunityMembershipRepository and returns its Completable.
 */
package com.elvivik.socialcloud.sdk.api.social.member

import com.elvivik.socialcloud.sdk.social.data.community.membership.CommunityMembershipRepository

import io.reactivex.rxjava3.core.Completable

/** Moderation of one community's members: their roles and bans (stored from the server's reply). */
class AmityCommunityModeration(private val communityId: String) {

    /**
     * Both lists reach the repository unchanged; empty or repeated ids are not filtered out here.
     */
    fun addRoles(roles: List<String>, userIds: List<String>): Completable =
        CommunityMembershipRepository().addRoles(communityId, roles, userIds)

    fun removeRoles(roles: List<String>, userIds: List<String>): Completable =
        CommunityMembershipRepository().removeRoles(communityId, roles, userIds)

    fun banMembers(userIds: List<String>): Completable =
        CommunityMembershipRepository().banUsers(communityId, userIds)

    fun unbanMembers(userIds: List<String>): Completable =
        CommunityMembershipRepository().unbanUsers(communityId, userIds)
}
