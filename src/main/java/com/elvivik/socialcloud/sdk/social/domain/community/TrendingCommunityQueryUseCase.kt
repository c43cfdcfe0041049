/*
 * Streams the trending communities from the repository. Each emitted list is replaced with a new
 * list of composed communities in the same order.
 */
package com.elvivik.socialcloud.sdk.social.domain.community

import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.social.data.community.CommunityRepository

import io.reactivex.rxjava3.core.Flowable

/**
 * Usecase that gets top trending communities
 */
class TrendingCommunityQueryUseCase {


    fun execute(): Flowable<List<AmityCommunity>> {
        // A new repository is created for each call, and an empty emitted list stays empty.
        return CommunityRepository()
            .getTrendingCommunities()
            .map { communityList -> communityList.map { CommunityComposerUseCase().execute(it) } }
    }
}
