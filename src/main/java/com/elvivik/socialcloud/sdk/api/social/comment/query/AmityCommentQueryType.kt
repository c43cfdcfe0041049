package com.elvivik.socialcloud.sdk.api.social.comment.query

import com.elvivik.socialcloud.sdk.model.social.comment.AmityCommentReferenceType

/**
 *  Base class of a Comment query that can get query through specified reference type
 */
class AmityCommentQueryType {

    /**
     * Gets comment query builder with content reference.
     *
     * @param contentId to get comments
     *
     * @return builder to build this [AmityCommentQuery]
     */
    fun content(contentId: String): AmityCommentQuery.Builder {
        // Each call starts from a new builder, so the reference type and id set here never carry
        // over into another query.
        return AmityCommentQuery.Builder()
            .referenceType(AmityCommentReferenceType.CONTENT.value)
            .referenceId(contentId)
    }

    /**
     * Gets comment query builder with post reference.
     *
     * @param postId to get comments
     *
     * @return builder to build this [AmityCommentQuery]
     */
    fun post(postId: String): AmityCommentQuery.Builder {
        // Same shape as content(), but the reference type is POST, so postId is read as a post id.
        return AmityCommentQuery.Builder()
            .referenceType(AmityCommentReferenceType.POST.value)
            .referenceId(postId)
    }

    /**
     * Gets comment query builder with story reference.
     *
     * @param storyId to get comments
     *
     * @return builder to build this [AmityCommentQuery]
     */
    fun story(storyId: String): AmityCommentQuery.Builder {
        // Same shape again with reference type STORY; only the reference type differs between
        // these three methods.
        return AmityCommentQuery.Builder()
            .referenceType(AmityCommentReferenceType.STORY.value)
            .referenceId(storyId)
    }
}
