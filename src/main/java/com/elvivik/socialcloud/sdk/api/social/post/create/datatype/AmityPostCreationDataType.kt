package com.elvivik.socialcloud.sdk.api.social.post.create.datatype

/**
 * Where a new post goes (target type and id); the target creators (AmityUserFeedPostCreator)
 * extend it. The tree calls no member of it beyond the constructor.
 */
open class AmityPostCreationDataType(
    internal val targetType: String,
    internal val targetId: String
)
