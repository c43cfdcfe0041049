/*
 * Fetches one page from the server, saves it, and records its keys as ordered paging ids in the
 * query-token table. load() runs fetch(), which emits the response, calls onFirstPageLoaded, waits
 * for persistResponse, then converts the response to a token. Only then are the old paging ids for
 * this key map and nonce cleared. The token is then stamped with the nonce and its keys inserted.
 * The private highestPosition counter is state kept across calls to insertToken.
 */
package com.syvavia.ekosdk.internal.mediator

import co.elvivik.rxbridge.toV3
import co.elvivik.rxremotemediator.AmityPagingId

import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken

import io.reactivex.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

internal abstract class SinglePageMediator<Entity : Any, ResponseDto : Any>(
    val nonce: Int,
    var dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator
) {
    /**
     * Never reset, so a later load on the same instance keeps numbering from where the last one
     * stopped.
     */
    private var highestPosition = 0
    private var lowestPosition = 0

    abstract val request: Single<ResponseDto>

    private fun fetch(): Single<QueryStreamQueryToken> = request
        .flatMap {
            // Runs before the response is persisted, and conversion to a token waits for
            // persistResponse to complete.
            onFirstPageLoaded(it)
            persistResponse(it)
                .andThen(Single.just(it))
        }
        .map {
            convertResponseToQueryToken(it)
        }

    /**
     * Called on completion of first page fetching
     */
    open fun onFirstPageLoaded(dto: ResponseDto) {

    }

    abstract fun convertResponseToQueryToken(dto: ResponseDto): QueryStreamQueryToken
    abstract fun persistResponse(dto: ResponseDto): io.reactivex.rxjava3.core.Completable

    private fun insertToken(token: QueryStreamQueryToken): Completable {
        val dao = UserDatabase.get().queryTokenDao()
        return token.primaryKeys
            .mapIndexed { _, key ->
                AmityPagingId(key, dynamicQueryStreamKeyCreator.toMap()).apply {
                    nonce = this@SinglePageMediator.nonce
                    // Pre-increment, so on a fresh instance keys a, b, c get positions 1, 2 and 3,
                    // and a second load gives its first key 4.
                    position = ++highestPosition
                }
            }
            .let { dao.insertPagingIds(it) }
    }

    fun load(): io.reactivex.rxjava3.core.Completable {
        val dao = UserDatabase.get().queryTokenDao()
        // Old paging ids are cleared only after fetch succeeds, so a failed request leaves the
        // previous ids in place.
        return fetch()
            .flatMap { token ->
                dao.clearPagingTokens(dynamicQueryStreamKeyCreator.toMap(), nonce).toV3()
                    .andThen(Single.defer { Single.just(token) })
            }
            .subscribeOn(Schedulers.io())
            .map {
                it.nonce = nonce
                return@map it
            }
            .flatMapCompletable {
                insertToken(it).toV3()
            }
    }
}
