package com.elvivik.socialcloud.sdk.api.social.post.create.target

import com.elvivik.socialcloud.sdk.api.social.post.create.datatype.AmityPostCreationDataType
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost

/**
 * AmityUserFeedPostCreator is a class that is used for creating a post on a user's feed
 *
 * @see [AmityPostCreator]
 */
class AmityUserFeedPostCreator(userId: String?) : AmityPostCreationDataType(AmityPost.TargetType.USER.apiKey, userId!!)
