package com.elvivik.socialcloud.sdk.api.social.post.create.datatype

/**
 * Where a new post goes (target type and id); the target creators (AmityUserFeedPostCreator,
 * AmityCommunityFeedPostCreator) extend it. Its steps give the builder of each kind of post with
 * the target already set (the builders' target setters are internal to the SDK).
 */
open class AmityPostCreationDataType(
    internal val targetType: String,
    internal val targetId: String
) {

    fun text(text: String): AmityTextPostCreator.Builder =
        AmityTextPostCreator.Builder().targetType(targetType).targetId(targetId).text(text)

    fun poll(pollId: String): AmityPollPostCreator.Builder =
        AmityPollPostCreator.Builder().targetType(targetType).targetId(targetId).pollId(pollId)
}
