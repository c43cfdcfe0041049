package com.elvivik.socialcloud.sdk.social.domain.community

import com.elvivik.socialcloud.sdk.social.data.community.CommunityRepository
import io.reactivex.rxjava3.core.Completable

/** Takes the current user out of a community. */
class LeaveCommunityUseCase {

    fun execute(communityId: String): Completable = CommunityRepository().leaveCommunity(communityId)
}
