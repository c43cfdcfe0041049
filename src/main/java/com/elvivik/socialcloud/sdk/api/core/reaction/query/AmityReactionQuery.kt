/*
 * Describes a paged reaction lookup: the Builder collects a reference and an optional reaction
 * name, build fixes them into a query, and query passes type, id and name to a paging use case.
 */
package com.elvivik.socialcloud.sdk.api.core.reaction.query

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.api.core.reaction.reference.AmityReactionReference
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReaction
import com.syvavia.ekosdk.internal.usecase.post.ReactionPagingDataUseCase
import io.reactivex.rxjava3.core.Flowable

class AmityReactionQuery(private val reactionReference: AmityReactionReference, private val reactionName: String?) {
    fun query(): Flowable<PagingData<AmityReaction>> {
        return ReactionPagingDataUseCase().execute(
            reactionReference.referenceType, reactionReference.referenceId,
            reactionName
        )
    }

    class Builder(private val reactionReference: AmityReactionReference) {

        /**
         * Starts as null and the setter also accepts null; the value goes to the use case
         * unchanged.
         */
        private var reactionName: String? = null

        fun build(): AmityReactionQuery = AmityReactionQuery(reactionReference, reactionName)

        fun reactionName(reactionName: String?): Builder {
            this.reactionName = reactionName
            return this
        }

    }

}
