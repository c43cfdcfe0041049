package co.elvivik.rxremotemediator

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

/**
 * Remote mediator for server queries paged by tokens. A refresh fetches the first page and
 * replaces the query's paging ids with the ids of that page; an append fetches the page after the
 * last one with its "next" token and adds its ids after the others. The query is named in
 * amity_paging_id by the hash of [queryParameters] and the [nonce].
 */
@OptIn(ExperimentalPagingApi::class)
abstract class PageKeyedRxRemoteMediator<Entity : Any, Token : AmityQueryToken>(
    val nonce: Int,
    val queryParameters: Map<String, Any?>,
    val tokenDao: AmityQueryTokenDao
) : RemoteMediator<Int, Entity>() {

    private var lastToken: Token? = null
    private var highestPosition = 0

    /** Called after each page's ids are stored (the pager reloads its list from the cache then). */
    var onPageSaved: () -> Unit = {}

    abstract fun fetchFirstPage(pageSize: Int): Single<Token>

    abstract fun fetchByToken(token: String): Single<Token>

    /** true: the first page is fetched again whenever the paged list starts. */
    open fun forceRefresh(): Boolean = true

    override suspend fun initialize(): InitializeAction =
        if (forceRefresh()) InitializeAction.LAUNCH_INITIAL_REFRESH else InitializeAction.SKIP_INITIAL_REFRESH

    override suspend fun load(loadType: LoadType, state: PagingState<Int, Entity>): MediatorResult {
        return try {
            when (loadType) {
                LoadType.REFRESH -> {
                    val token = fetchFirstPage(state.config.initialLoadSize).await()
                    tokenDao.deleteByQueryParameters(queryParameters, nonce).await()
                    highestPosition = 0
                    token.pageNumber = 1
                    savePage(token)
                    MediatorResult.Success(endOfPaginationReached = token.next == null)
                }
                LoadType.PREPEND -> MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    val previousPage = lastToken
                    val next = previousPage?.next
                    if (previousPage == null || next == null) {
                        MediatorResult.Success(endOfPaginationReached = previousPage != null)
                    } else {
                        val token = fetchByToken(next).await()
                        token.pageNumber = previousPage.pageNumber + 1
                        savePage(token)
                        MediatorResult.Success(endOfPaginationReached = token.next == null)
                    }
                }
            }
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }

    private suspend fun savePage(token: Token) {
        token.nonce = nonce
        token.hash = queryParameters.hashCode()
        val ids = token.primaryKeys.map { id ->
            AmityPagingId(id, queryParameters).apply {
                nonce = this@PageKeyedRxRemoteMediator.nonce
                position = ++highestPosition
            }
        }
        tokenDao.insertPagingIds(ids).await()
        lastToken = token
        onPageSaved()
    }

    /**
     * Adds an object that joined the query outside paging (a new or changed object) to its ids;
     * runs on the caller's thread. An id that is already there keeps its position.
     */
    fun insertPagingIds(id: String) {
        tokenDao.insertPagingId(
            AmityPagingId(id, queryParameters).apply {
                nonce = this@PageKeyedRxRemoteMediator.nonce
                position = 0
            }
        ).blockingAwait()
    }
}
