package com.elvivik.socialcloud.sdk.social.domain.community.member

import com.elvivik.socialcloud.sdk.model.social.member.AmityCommunityMember
import com.elvivik.socialcloud.sdk.social.data.community.membership.CommunityMembershipRepository

/** The cached membership of this user in this community; null when it is not cached. */
internal class CommunityMemberGetUseCase {
    fun execute(communityId: String, userId: String): AmityCommunityMember? =
        CommunityMembershipRepository().getMembership(communityId, userId)
}
