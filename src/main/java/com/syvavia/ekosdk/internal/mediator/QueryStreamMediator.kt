/*
 * Adapts subclass-defined API calls to the page-keyed Rx remote mediator, building it from the key
 * creator's map and the query token DAO. Each fetch path runs the request, then persistResponse,
 * then convertResponseToQueryToken. A token is therefore emitted only after the response has been
 * stored. A failure at any step ends the Single with an error.
 */
package com.syvavia.ekosdk.internal.mediator

import co.elvivik.rxremotemediator.PageKeyedRxRemoteMediator
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.keycreator.QueryStreamKeyCreator
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken
import io.reactivex.Completable
import io.reactivex.Single

abstract class QueryStreamMediator<Entity : Any, DTO : Any>(
    nonce: Int,
    queryStreamKeyCreator: QueryStreamKeyCreator
) :
    PageKeyedRxRemoteMediator<Entity, QueryStreamQueryToken>(
        nonce,
        queryStreamKeyCreator.toMap(),
        UserDatabase.get().queryTokenDao()
    ) {

    /** Key generation function that will be used to get local cached pagination data */
    var queryStreamKeyCreator: QueryStreamKeyCreator = queryStreamKeyCreator

    /**
     * Receives the page size from the base mediator unchanged.
     */
    abstract fun getFirstPageRequest(pageSize: Int): Single<DTO>

    abstract fun getFetchByTokenRequest(token: String): Single<DTO>

    abstract fun persistResponse(dto: DTO): Completable

    abstract fun convertResponseToQueryToken(dto: DTO): QueryStreamQueryToken

    override fun forceRefresh() = true

    /** Called when the first page data has been fetched */
    open fun onFirstPageLoaded(dto: DTO): Completable = Completable.complete()

    /**
     * onFirstPageLoaded completes before persistence starts, so a subclass hook sees the first
     * page before it is stored.
     */
    override fun fetchFirstPage(pageSize: Int): Single<QueryStreamQueryToken> {
        return getFirstPageRequest(pageSize)
            .flatMap { dto ->
                onFirstPageLoaded(dto).andThen(persistResponse(dto)).andThen(Single.just(dto))
            }
            .map { dto -> convertResponseToQueryToken(dto) }
    }

    /**
     * Later pages skip the onFirstPageLoaded hook; otherwise they follow the same
     * persist-then-convert order.
     */
    override fun fetchByToken(token: String): Single<QueryStreamQueryToken> {
        return getFetchByTokenRequest(token)
            .flatMap { dto -> persistResponse(dto).andThen(Single.just(dto)) }
            .map { dto -> convertResponseToQueryToken(dto) }
    }
}
