package com.elvivik.socialcloud.sdk.api.social.comment.reaction

import androidx.paging.PagingData

import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReaction
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import com.syvavia.ekosdk.internal.usecase.post.ReactionPagingDataUseCase

import io.reactivex.rxjava3.core.Flowable

/**
 * Refer to [AmityCommentRepository] to get instance of
 * [AmityCommentReactionQuery]
 */
@Deprecated("")
class AmityCommentReactionQuery private constructor(
    private val commentId: String,
    private val reactionName: String
) {

    /**
     * To query reactions of specified comment and reaction name that is already set by
     * [AmityCommentReactionQuery.Builder.reactionName]
     * @return [Flowable] of [PagingData] of [AmityReaction]
     */
    fun query(): Flowable<PagingData<AmityReaction>> {
        // A new use case is made on every call, so each query() call gives its own Flowable
        // stream. The COMMENT reference type is fixed, which keeps commentId read as a comment id.
        return ReactionPagingDataUseCase().execute(AmityReactionReferenceType.COMMENT, commentId, reactionName)
    }

    /**
     * Use this builder to build [AmityCommentReactionQuery] by [Builder.build]
     *
     * @property commentId of the comment
     */
    class Builder(private var commentId: String) {
        /**
         * Stays at this default unless reactionName() is called; build() passes it on unchanged.
         */
        private var reactionName = ""

        /**
         * Sets the reaction name to query
         * @param reactionName
         * @return [Builder]
         */
        fun reactionName(reactionName: String): Builder {
            // Later calls overwrite earlier ones; only the last name set is used.
            this.reactionName = reactionName
            return this
        }

        /**
         * Builds [AmityCommentReactionQuery]
         *
         * @return [AmityCommentReactionQuery]
         */
        fun build(): AmityCommentReactionQuery =
            AmityCommentReactionQuery(commentId, reactionName)
    }
}
