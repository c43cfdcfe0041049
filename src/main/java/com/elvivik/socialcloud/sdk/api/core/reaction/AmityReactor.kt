/*
 * Adds or removes named reactions for a target fixed at construction, passing its stored type and
 * id to a new use case on every call.
 */
package com.elvivik.socialcloud.sdk.api.core.reaction

import com.elvivik.socialcloud.sdk.core.domain.reaction.ReactionAddUseCase
import com.elvivik.socialcloud.sdk.core.domain.reaction.ReactionRemoveUseCase
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import io.reactivex.rxjava3.core.Completable

@Deprecated("")
class AmityReactor(
    private val referenceType: AmityReactionReferenceType,
    private val referenceId: String
) {

    fun addReaction(reactionName: String): Completable {
        return ReactionAddUseCase().execute(referenceType, referenceId, reactionName)
    }

    /**
     * Uses the same stored type and id as addReaction, so both act on one target.
     */
    fun removeReaction(reactionName: String): Completable {
        return ReactionRemoveUseCase().execute(referenceType, referenceId, reactionName)
    }
}
