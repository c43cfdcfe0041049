/*
 * DynamicQueryStreamMediator drives these overrides: a page request, then persisting the response,
 * then turning it into a query token. Every one of them uses the constructor's reference type,
 * reference id and optional reaction name, so all pages land under the same ReactionKeyCreator
 * key. Each RxJava 3 result is converted with toV2 because the base class works with io.reactivex
 * (RxJava 2) types.
 */
package com.elvivik.socialcloud.sdk.core.data.reaction.paging

import co.elvivik.rxbridge.toV2

import com.elvivik.socialcloud.sdk.core.data.reaction.ReactionQueryPersister
import com.elvivik.socialcloud.sdk.core.data.reaction.ReactionRemoteDataStore
import com.elvivik.socialcloud.sdk.core.data.reaction.ReactionRepository
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReaction
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import com.syvavia.ekosdk.internal.api.dto.EkoReactionAndUserListDto
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity
import com.syvavia.ekosdk.internal.keycreator.ReactionKeyCreator
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Pages the reactions on one object (of one name, when given) from the server into the cache,
 * under the key and nonce (111) AmityReactionPagingDao reads; the reactor adds new reactions.
 */
internal class ReactionMediator(
    private val referenceType: AmityReactionReferenceType,
    private val referenceId: String,
    private val reactionName: String?
) : DynamicQueryStreamMediator<EkoReactionEntity, EkoReactionAndUserListDto, AmityReaction>(
    nonce = 111,
    dynamicQueryStreamKeyCreator = ReactionKeyCreator(referenceType, referenceId, reactionName)
) {

    /**
     * The first page asks for pageSize reactions and sends no token.
     */
    override fun getFirstPageRequest(pageSize: Int): Single<EkoReactionAndUserListDto> {
        return ReactionRemoteDataStore().getReactions(referenceType, referenceId, reactionName, limit = pageSize).toV2()
    }

    /**
     * Later pages send the server's token and no limit. They keep the same filter arguments as the
     * first page.
     */
    override fun getFetchByTokenRequest(token: String): Single<EkoReactionAndUserListDto> {
        return ReactionRemoteDataStore().getReactions(referenceType, referenceId, reactionName, token = token).toV2()
    }

    /**
     * The persister is scoped by reference type and id only. The name filter plays no part in how
     * the reactions are stored.
     */
    override fun persistResponse(dto: EkoReactionAndUserListDto): Completable {
        return ReactionQueryPersister(referenceType, referenceId).persist(dto).toV2()
    }

    /**
     * When dto.token is null, both next and previous are null. The ids are flattened in order, one
     * per reactor. For example, two reactions with 2 and 1 reactors give three reaction ids.
     */
    override fun convertResponseToQueryToken(dto: EkoReactionAndUserListDto): DynamicQueryStreamQueryToken {
        return DynamicQueryStreamQueryToken(
            dynamicQueryStreamKeyCreator,
            dto.token?.next,
            dto.token?.previous,
            dto.reactions.flatMap { reaction -> reaction.reactors.map { it.reactionId } }
        )
    }

    /**
     * New reactions come from ReactionRepository with the same reference and name filter as the
     * pages.
     */
    override fun provideReactorPublisher(): Flowable<AmityReaction> {
        return ReactionRepository().getLatestReaction(referenceType, referenceId, reactionName).toV2()
    }
}
