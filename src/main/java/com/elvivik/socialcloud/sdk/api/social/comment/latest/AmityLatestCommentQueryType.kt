package com.elvivik.socialcloud.sdk.api.social.comment.latest

import com.elvivik.socialcloud.sdk.model.social.comment.AmityCommentReferenceType

class AmityLatestCommentQueryType {
    /**
     * Use this to query the latest comment for the specified content ID.
     */
    fun content(contentId: String): AmityLatestCommentQuery.Builder {
        // The reference type is fixed from the enum value here, so callers supply only the ID
        // before building.
        return AmityLatestCommentQuery.Builder()
            .referenceType(AmityCommentReferenceType.CONTENT.value)
            .referenceId(contentId)
    }

    /**
     * Use this to query the latest comment for the specified post ID.
     */
    fun post(postId: String): AmityLatestCommentQuery.Builder {
        return AmityLatestCommentQuery.Builder()
            .referenceType(AmityCommentReferenceType.POST.value)
            .referenceId(postId)
    }
}
