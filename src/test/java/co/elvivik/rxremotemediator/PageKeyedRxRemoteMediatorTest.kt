/*
 * Drives a PageKeyedRxRemoteMediator with two canned pages and an in-memory token DAO, then checks
 * the load results and the paging ids stored. The mediator is given nonce 5 and a parameter map
 * whose hash keys the stored ids; JUnit builds a new test instance per test, so each test starts
 * with empty rows and a zero clear count.
 */
package co.elvivik.rxremotemediator

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A refresh replaces the query's paging ids with the first page; an append follows the last
 * page's next token and places its ids after the others; a failed fetch is an error result.
 */
@OptIn(ExperimentalPagingApi::class)
@RunWith(RobolectricTestRunner::class)
class PageKeyedRxRemoteMediatorTest {

    private val parameters = mapOf<String, Any>("userId" to "u1")
    private val dao = RecordingTokenDao()
    /**
     * Empty state with page size 2, passed unchanged to every load.
     */
    private val state = PagingState<Int, String>(emptyList(), null, PagingConfig(pageSize = 2), 0)

    /**
     * The first page links to page2, which has no next token and so is the last.
     */
    private val pages = mapOf(
        "first" to token(listOf("a", "b"), next = "page2"),
        "page2" to token(listOf("c"), next = null)
    )

    private val mediator = object : PageKeyedRxRemoteMediator<String, AmityQueryToken>(5, parameters, dao) {
        override fun fetchFirstPage(pageSize: Int): Single<AmityQueryToken> = Single.just(pages.getValue("first"))
        override fun fetchByToken(token: String): Single<AmityQueryToken> =
            pages[token]?.let { Single.just(it) } ?: Single.error(IllegalStateException("no page $token"))
    }

    @Test
    fun refreshThenAppendPagesInOrderUntilTheLastPage() = runBlocking {
        val refresh = mediator.load(LoadType.REFRESH, state)
        val append = mediator.load(LoadType.APPEND, state)
        val afterLast = mediator.load(LoadType.APPEND, state)

        // Refresh stores a and b; its next token page2 means more pages remain.
        assertFalse((refresh as RemoteMediator.MediatorResult.Success).endOfPaginationReached)
        assertTrue((append as RemoteMediator.MediatorResult.Success).endOfPaginationReached)
        assertTrue((afterLast as RemoteMediator.MediatorResult.Success).endOfPaginationReached)
        // Appended ids continue the positions: a and b from the refresh hold 1 and 2, and c from
        // the append takes 3.
        assertEquals(listOf("a" to 1, "b" to 2, "c" to 3), dao.rows.map { it.id to it.position })
        assertTrue(dao.rows.all { it.nonce == 5 && it.hash == parameters.hashCode() })
        // Only the refresh cleared rows; neither append did.
        assertEquals(1, dao.clears)
    }

    @Test
    fun secondRefreshStartsTheListAgain() = runBlocking {
        mediator.load(LoadType.REFRESH, state)
        mediator.load(LoadType.APPEND, state)
        mediator.load(LoadType.REFRESH, state)

        // The second refresh clears the query's ids, c included, and writes the first page again
        // from position 1.
        assertEquals(listOf("a" to 1, "b" to 2), dao.rows.map { it.id to it.position })
    }

    @Test
    fun failedFetchIsAnErrorResult() = runBlocking {
        val failing = object : PageKeyedRxRemoteMediator<String, AmityQueryToken>(5, parameters, dao) {
            override fun fetchFirstPage(pageSize: Int): Single<AmityQueryToken> = Single.error(IllegalStateException("offline"))
            override fun fetchByToken(token: String): Single<AmityQueryToken> = Single.error(IllegalStateException("offline"))
        }

        val result = failing.load(LoadType.REFRESH, state)

        // The fetch error becomes an Error result, and no id is written.
        assertTrue(result is RemoteMediator.MediatorResult.Error)
        assertTrue(dao.rows.isEmpty())
    }

    private fun token(ids: List<String>, next: String?) = AmityQueryToken(parameters, ids, next, null)

    /** Keeps the paging ids in memory, as the amity_paging_id table would. */
    private class RecordingTokenDao : AmityQueryTokenDao {
        val rows = mutableListOf<AmityPagingId>()
        var clears = 0

        // Deletes only rows with the same parameter hash and nonce, as a delete keyed on the
        // table's hash and nonce columns would, and counts each call.
        override fun deleteByQueryParameters(queryParameters: Map<*, *>, nonce: Int): Completable = Completable.fromAction {
            clears++
            rows.removeAll { it.hash == queryParameters.hashCode() && it.nonce == nonce }
        }

        override fun insertPagingId(pagingId: AmityPagingId): Completable = insertPagingIds(listOf(pagingId))

        override fun insertPagingIds(pagingIds: List<AmityPagingId>): Completable = Completable.fromAction {
            rows.addAll(pagingIds)
        }
    }
}
