package com.elvivik.socialcloud.sdk.social.domain.community

import com.elvivik.socialcloud.sdk.social.data.community.CommunityRepository
import io.reactivex.rxjava3.core.Completable

/** Joins the current user to a community. */
class JoinCommunityUseCase {

    fun execute(communityId: String): Completable = CommunityRepository().joinCommunity(communityId)
}
