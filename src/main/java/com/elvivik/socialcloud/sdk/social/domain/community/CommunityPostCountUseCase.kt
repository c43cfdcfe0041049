package com.elvivik.socialcloud.sdk.social.domain.community

import com.elvivik.socialcloud.sdk.model.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.social.data.community.CommunityLocalDataStore

import io.reactivex.rxjava3.core.Flowable

/** The post count of a community's feed of this type, as cached with the community's feeds. */
class CommunityPostCountUseCase {

    fun execute(communityId: String, feedType: AmityFeedType): Flowable<Int> =
        CommunityLocalDataStore().getPostCount(communityId, feedType)
}
