/*
 * Manages the active user's reactions on a referenced object and exposes reaction streams. Adding
 * and removing write to the local store first, then call the remote store. If the remote call
 * fails, they undo the local write and pass the error on. Reads map local entities to
 * AmityReaction through ReactionModelMapper, while paging pairs a ReactionMediator with a local
 * paging source. The class keeps no state of its own, and each method builds fresh data store
 * instances.
 */
package com.elvivik.socialcloud.sdk.core.data.reaction

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import co.elvivik.rxbridge.toV3

import com.elvivik.socialcloud.sdk.core.data.reaction.paging.ReactionMediator
import com.elvivik.socialcloud.sdk.core.data.session.SessionLocalDataStore
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReaction
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagerCreator

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers

@OptIn(ExperimentalPagingApi::class)
internal class ReactionRepository : EkoObjectRepository() {

    /**
     * Looks up this reaction for the active user, as given by SessionLocalDataStore, on the given
     * reference and reaction name; the Maybe is empty when nothing is stored.
     */
    private fun getMyReaction(referenceType: AmityReactionReferenceType, referenceId: String, reactionName: String): Maybe<EkoReactionEntity> {
        return ReactionLocalDataStore().getReaction(
            referenceType,
            referenceId,
            reactionName,
            SessionLocalDataStore().getActiveUserId()
        )
    }

    /**
     * Does nothing when the user already has this reaction, so repeated adds create no second
     * local entity and no extra remote call. Subscribing on the io scheduler moves the local
     * lookup, and the chain after it, off the caller's thread.
     */
    fun addReaction(referenceType: AmityReactionReferenceType, referenceId: String, reactionName: String): Completable {
        return getMyReaction(referenceType, referenceId, reactionName)
            .subscribeOn(Schedulers.io())
            .isEmpty
            .flatMapCompletable {
                // isEmpty turned the Maybe into a Single, so true here means no stored reaction
                // was found.
                if (it) {
                    // Only builds the entity; the local addReaction below is what stores it, and
                    // the same instance is reused for the rollback.
                    val ekoReaction = createMyReaction(referenceType, referenceId, reactionName)
                    // the local copy is rolled back only when the remote call fails
                    ReactionLocalDataStore().addReaction(ekoReaction)
                        .andThen(
                            ReactionRemoteDataStore().addReaction(referenceType, referenceId, reactionName).ignoreElement()
                                .onErrorResumeNext { error ->
                                    // The local copy is rolled back, then the remote error is
                                    // passed on to the caller.
                                    ReactionLocalDataStore().removeReaction(ekoReaction)
                                        .andThen(Completable.error(error))
                                }
                        )
                } else {
                    Completable.complete()
                }
            }
    }

    /**
     * When no stored reaction is found, the Maybe is empty and flatMapCompletable completes at
     * once, so no remote removal is sent.
     */
    fun removeReaction(referenceType: AmityReactionReferenceType, referenceId: String, reactionName: String): Completable {

        return getMyReaction(referenceType, referenceId, reactionName)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { ekoReaction ->
                // the local removal is rolled back only when the remote call fails
                ReactionLocalDataStore().removeReaction(ekoReaction)
                    .andThen(
                        ReactionRemoteDataStore().removeReaction(referenceType, referenceId, reactionName).ignoreElement()
                            .onErrorResumeNext { error ->
                                // Restores the removed entity when the remote call fails, then
                                // passes the remote error on to the caller.
                                ReactionLocalDataStore().addReaction(ekoReaction)
                                    .andThen(Completable.error(error))
                            }
                    )
            }
    }

    /**
     * Fills in the active user's id from the session store, so callers only pass the reference and
     * the reaction name.
     */
    fun createMyReaction(referenceType: AmityReactionReferenceType, referenceId: String, reactionName: String): EkoReactionEntity {
        return ReactionLocalDataStore().createReaction(
            referenceType,
            referenceId,
            reactionName,
            SessionLocalDataStore().getActiveUserId()
        )
    }

    /**
     * Emits a new mapped AmityReaction each time the local store's Flowable emits.
     */
    fun getLatestReaction(referenceType: AmityReactionReferenceType, referenceId: String, reactionName: String?): Flowable<AmityReaction> {
        return ReactionLocalDataStore()
            .getLatestReaction(referenceType, referenceId, reactionName)
            .map { ReactionModelMapper().map(it) }
    }

    /**
     * Runs a blocking database query on the calling thread and keeps only the reaction names; an
     * empty result gives an empty list.
     */
    fun getMyReactions(referenceType: AmityReactionReferenceType, referenceId: String): List<String> {
        return UserDatabase.get()
            .reactionDao()
            .getAllMyReactionsByReferenceTypeAndReferenceIdNow(referenceType.value, referenceId)
            .takeIf { it.isNotEmpty() }
            ?.map { it.reactionName }
            ?: listOf()
    }

    /**
     * A null reactionName is passed unchanged to both the mediator and the paging source, so both
     * use the same query.
     */
    fun getReactionPagingData(referenceType: AmityReactionReferenceType, referenceId: String, reactionName: String?): Flowable<PagingData<AmityReaction>> {
        val config = PagingConfig(
            pageSize = getDefaultPageSize(),
            enablePlaceholders = false
        )
        // The factory lambda builds a new local paging source each time the pager asks for one,
        // and toV3 yields the RxJava 3 Flowable this method returns.
        return DynamicQueryStreamPagerCreator(
            pagingConfig = config,
            dynamicQueryStreamMediator = ReactionMediator(
                referenceType,
                referenceId,
                reactionName
            ),
            pagingSourceFactory = {
                ReactionLocalDataStore().getReactionsPagingSource(referenceType, referenceId, reactionName)
            },
            modelMapper = ReactionModelMapper()
        ).create().toV3()
    }

    /**
     * With placeholders disabled above, each page holds up to 15 loaded reactions and no null
     * entries for unloaded items.
     */
    private fun getDefaultPageSize() = 15
}
