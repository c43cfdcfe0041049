package com.syvavia.ekosdk.internal.usecase.post

import androidx.paging.PagingData
import androidx.paging.map
import com.elvivik.socialcloud.sdk.core.data.reaction.ReactionRepository
import com.elvivik.socialcloud.sdk.core.domain.reaction.ReactionComposerUseCase
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReaction
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import io.reactivex.rxjava3.core.Flowable
import java.util.concurrent.Executors

/**
 * Use case for fetching a paginated list of reactions for a given reference.
 *
 * Orchestrates `getReactionPagingData` from [ReactionRepository] and composes each [AmityReaction]
 * using [com.elvivik.socialcloud.sdk.core.domain.reaction.ReactionComposerUseCase].
 */
class ReactionPagingDataUseCase {

    fun execute(
        referenceType: AmityReactionReferenceType,
        referenceId: String,
        reactionName: String?
    ): Flowable<PagingData<AmityReaction>> {
        // A new repository is created on each call. A null reactionName is passed through
        // unchanged.
        val repository = ReactionRepository()
        // PagingData.map with an executor runs the transform on that executor (one shared single
        // thread), and every reaction is composed by a fresh ReactionComposerUseCase
        // before it is emitted.
        return repository.getReactionPagingData(referenceType, referenceId, reactionName)
            .map { pagingData ->
                pagingData.map(
                    composeExecutor
                ) { reaction ->
                    ReactionComposerUseCase().execute(reaction)
                }
            }
    }

    private companion object {
        private val composeExecutor = Executors.newSingleThreadExecutor()
    }
}
