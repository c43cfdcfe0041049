package com.elvivik.socialcloud.sdk.social.domain.community

import com.elvivik.socialcloud.sdk.social.data.community.CommunityRepository
import io.reactivex.rxjava3.core.Completable

/** Deletes a community on the server and then from the cache. */
class DeleteCommunityUseCase {

    fun execute(communityId: String): Completable = CommunityRepository().deleteCommunity(communityId)
}
