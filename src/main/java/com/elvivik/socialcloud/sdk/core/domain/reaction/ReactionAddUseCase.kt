/*
 * Passes the reference type, id and reaction name to a new ReactionRepository's addReaction;
 * nothing subscribes here, so the caller must subscribe to the Completable.
 */
package com.elvivik.socialcloud.sdk.core.domain.reaction

import com.elvivik.socialcloud.sdk.core.data.reaction.ReactionRepository
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType

import io.reactivex.rxjava3.core.Completable

class ReactionAddUseCase {

    fun execute(referenceType: AmityReactionReferenceType, referenceId: String, reactionName: String): Completable =
        ReactionRepository().addReaction(referenceType, referenceId, reactionName)
}
