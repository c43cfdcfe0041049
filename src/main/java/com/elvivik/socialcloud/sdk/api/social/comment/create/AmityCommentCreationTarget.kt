/*
 * Picks what a new comment belongs to: story, content and post each map to their reference-type
 * value and the given id, while the optional commentId passes through unchanged. The nested
 * Builder adds an optional parentId. Its with() hands all four values to AmityCommentCreationType,
 * which chooses text or attachment content next.
 */
package com.elvivik.socialcloud.sdk.api.social.comment.create

import com.elvivik.socialcloud.sdk.model.social.comment.AmityCommentReferenceType

class AmityCommentCreationTarget internal constructor(private val commentId: String? = null) {

    fun story(storyId: String): Builder {
        return Builder(
            referenceType = AmityCommentReferenceType.STORY.value,
            referenceId = storyId,
            commentId = commentId
        )
    }

    fun content(contentId: String): Builder {
        return Builder(
            referenceType = AmityCommentReferenceType.CONTENT.value,
            referenceId = contentId,
            commentId = commentId
        )
    }

    fun post(postId: String): Builder {
        return Builder(
            referenceType = AmityCommentReferenceType.POST.value,
            referenceId = postId,
            commentId = commentId
        )
    }

    class Builder internal constructor(
        private val referenceType: String,
        private val referenceId: String,
        private val commentId: String? = null
    ) {

        private var parentId: String? = null

        /**
         * Optional; it stays null unless set and is passed on as given.
         */
        fun parentId(parentId: String?) = apply { this.parentId = parentId }
        fun with() = AmityCommentCreationType(
            referenceType = referenceType,
            referenceId = referenceId,
            parentId = parentId,
            commentId = commentId
        )
    }
}
