package com.elvivik.socialcloud.sdk.api.social.post.reaction

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReaction
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import com.syvavia.ekosdk.internal.usecase.post.ReactionPagingDataUseCase
import io.reactivex.rxjava3.core.Flowable

/**
 * A central API where you can query all the reactions to a specific post.
 *
 */

@Deprecated("")
class AmityPostReactionQuery private constructor(private val postId: String, private val reactionName: String?){

    /**
     * A builder class for configuring and creating instances of AmityPostReactionQuery.
     * @param postId The ID of the post for which reactions will be queried
     */

    class Builder(private val postId: String){

        /**
         * Sets optional reactionName to customize the Builder before building the query.
         * @param reactionName The filter by reaction name.
         */

        private var reactionName: String? = null

        /**
         * Calling this again overwrites the earlier name. If it is never called, reactionName
         * stays null and is passed on as null.
         */
        fun reactionName(reactionName : String): Builder {
            this.reactionName = reactionName
            return this
        }

        /**
         * Builds the AmityPostReactionQuery query instance based on the provided parameters.
         */
        fun build(): AmityPostReactionQuery = AmityPostReactionQuery(postId,reactionName)
    }

    /**
     * Executes the query to retrieve the reactions as paged data.
     *
     * @return A Flowable emitting paged reaction data
     */

    fun query(): Flowable<PagingData<AmityReaction>> {
        // A new use case is created on every call, so each query() returns a separate Flowable
        // built from the same postId and reactionName.
        return ReactionPagingDataUseCase().execute(
            AmityReactionReferenceType.POST,
            postId,
            reactionName
        )
    }

}
