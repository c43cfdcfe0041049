package com.elvivik.socialcloud.sdk.core.domain.reaction

import com.elvivik.socialcloud.sdk.core.data.reaction.ReactionRepository
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType

/** The names of my cached reactions on this post, comment, message or story. */
class MyReactionsGetUseCase {
    fun execute(referenceType: AmityReactionReferenceType, referenceId: String): List<String> =
        ReactionRepository().getMyReactions(referenceType, referenceId)
}
