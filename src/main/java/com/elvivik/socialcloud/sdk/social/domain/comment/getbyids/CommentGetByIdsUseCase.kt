/*
 * Turns a set of comment IDs into a stream of comment lists from the repository. Each comment in
 * each emitted list goes through the comment composer before the list moves downstream.
 */
package com.elvivik.socialcloud.sdk.social.domain.comment.getbyids

import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.data.comment.CommentRepository
import com.elvivik.socialcloud.sdk.social.domain.comment.CommentComposerUseCase

import io.reactivex.rxjava3.core.Flowable

class CommentGetByIdsUseCase {
    fun execute(commentIds: Set<String>): Flowable<List<AmityComment>> {
        // The set becomes a list, so no ID is requested twice. The composer's return values are
        // discarded, and the list emitted is the same one the repository produced.
        return CommentRepository().getCommentByIds(commentIds.toList())
            .map { list ->
                list.forEach { CommentComposerUseCase().execute(it) }
                list
            }
    }
}
