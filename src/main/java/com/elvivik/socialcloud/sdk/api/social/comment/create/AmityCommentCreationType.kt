/*
 * Final step before content is chosen. text() and attachments() each start the matching creator
 * builder with the stored reference type, id, parentId and commentId already filled in, then apply
 * the content argument. The caller then only adds metadata or mentions and calls build().
 */
package com.elvivik.socialcloud.sdk.api.social.comment.create

import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment

class AmityCommentCreationType internal constructor(
    private val referenceType: String,
    private val referenceId: String,
    private val parentId: String? = null,
    private val commentId: String? = null
) {

    fun text(text: String): AmityTextCommentCreator.Builder = AmityTextCommentCreator.Builder()
        .referenceType(referenceType)
        .referenceId(referenceId)
        .parentId(parentId)
        .commentId(commentId)
        .text(text)

    /**
     * The spread passes the vararg array on to the builder's own vararg.
     */
    fun attachments(vararg attachments: AmityComment.Attachment): AmityAttachmentCommentCreator.Builder =
        AmityAttachmentCommentCreator.Builder()
            .referenceType(referenceType)
            .referenceId(referenceId)
            .parentId(parentId)
            .commentId(commentId)
            .attachments(*attachments)
}
