package co.elvivik.rxremotemediator

import io.reactivex.Completable

/** Stores the ids of paged queries (amity_paging_id) that the paging DAOs join against. */
interface AmityQueryTokenDao {

    /** Removes every paging id of the query named by these parameters and nonce. */
    fun deleteByQueryParameters(queryParameters: Map<*, *>, nonce: Int): Completable

    fun insertPagingId(pagingId: AmityPagingId): Completable

    fun insertPagingIds(pagingIds: List<AmityPagingId>): Completable

    /** Forgets what was paged so far for this query, so the next load starts from an empty list. */
    fun clearPagingTokens(queryParameters: Map<*, *>, nonce: Int): Completable =
        deleteByQueryParameters(queryParameters, nonce)
}
