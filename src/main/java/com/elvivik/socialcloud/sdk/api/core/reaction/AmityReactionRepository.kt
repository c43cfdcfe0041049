/*
 * Adds, lists and removes reactions on one target, each method unpacking the given reference into
 * its type and id and passing them, with the reaction name where given, to a newly built use case.
 */
package com.elvivik.socialcloud.sdk.api.core.reaction

import com.elvivik.socialcloud.sdk.api.core.reaction.query.AmityReactionQuery
import com.elvivik.socialcloud.sdk.api.core.reaction.reference.AmityReactionReference
import com.elvivik.socialcloud.sdk.core.domain.reaction.ReactionAddUseCase
import com.elvivik.socialcloud.sdk.core.domain.reaction.ReactionRemoveUseCase
import io.reactivex.rxjava3.core.Completable

class AmityReactionRepository {

    fun addReaction(reactionReference: AmityReactionReference, reactionName: String): Completable =
        ReactionAddUseCase().execute(
            reactionReference.referenceType, reactionReference.referenceId,
            reactionName
        )

    /**
     * Returns a builder, not results; the caller may set a reaction name, then call build and
     * query to get paged reactions.
     */
    fun getReactions(reactionReference: AmityReactionReference): AmityReactionQuery.Builder =
        AmityReactionQuery.Builder(reactionReference)

    fun removeReaction(reactionReference: AmityReactionReference, reactionName: String): Completable =
        ReactionRemoveUseCase().execute(
            reactionReference.referenceType, reactionReference.referenceId,
            reactionName
        )

}
