package com.elvivik.socialcloud.sdk.api.social.post.create.target

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.api.social.post.create.datatype.AmityPostCreationDataType

/** First step of creating a post: its target feed. */
class AmityPostCreationTarget internal constructor() {

    /** The signed-in user's own feed. */
    fun targetMe(): AmityPostCreationDataType = AmityUserFeedPostCreator(AmityCoreClient.getUserId())

    fun targetCommunity(communityId: String): AmityPostCreationDataType = AmityCommunityFeedPostCreator(communityId)
}
