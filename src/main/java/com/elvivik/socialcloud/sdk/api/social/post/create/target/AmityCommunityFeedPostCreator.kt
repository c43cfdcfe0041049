package com.elvivik.socialcloud.sdk.api.social.post.create.target

import com.elvivik.socialcloud.sdk.api.social.post.create.datatype.AmityPostCreationDataType
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost

/** A post on a community's feed. */
class AmityCommunityFeedPostCreator(communityId: String) :
    AmityPostCreationDataType(AmityPost.TargetType.COMMUNITY.apiKey, communityId)
