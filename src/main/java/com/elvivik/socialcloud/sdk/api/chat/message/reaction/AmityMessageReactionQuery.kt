/*
 * Deprecated query that streams the paged reactions attached to a single message. Builder takes
 * the message id up front and an optional reaction name. Its build() calls the private
 * constructor, so the Builder is the only way to create an instance. query() asks
 * ReactionPagingDataUseCase for reactions and fixes the reference type to MESSAGE.
 */
package com.elvivik.socialcloud.sdk.api.chat.message.reaction

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReaction
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import com.syvavia.ekosdk.internal.usecase.post.ReactionPagingDataUseCase
import io.reactivex.rxjava3.core.Flowable

@Deprecated(
    message =
        "Message Reaction is not required for customer to query as it is automatically add and removed (toggle) using add and remove reaction"
)
class AmityMessageReactionQuery private constructor(
    private val messageId: String,
    private val reactionName: String
) {

    class Builder(private val messageId: String){
        /**
         * Passed on unchanged when reactionName() is never called.
         */
        private var reactionName: String = ""

        fun reactionName(reactionName: String) = apply {
            this.reactionName = reactionName
        }

        fun build(): AmityMessageReactionQuery {
            return AmityMessageReactionQuery(
                    messageId = messageId,
                    reactionName = reactionName
            )
        }
    }

    fun query(): Flowable<PagingData<AmityReaction>> {
        return ReactionPagingDataUseCase().execute(
                referenceType = AmityReactionReferenceType.MESSAGE,
                referenceId = messageId,
                reactionName = reactionName
        )
    }
}
