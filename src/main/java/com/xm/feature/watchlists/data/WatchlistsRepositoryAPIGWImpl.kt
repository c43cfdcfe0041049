/*
 * Keeps an ordered in-memory cache of watchlists that mirrors a remote watchlists API, and tracks
 * which watchlist is selected. fetchWatchlists replaces the whole cache. The socket listener
 * methods merge names and symbol lists into the same map. Each mutating call returns a Single or
 * Completable. Its success callback updates the cache, and its error callback logs and, on most
 * calls, drops the watchlist locally when the server reports it as not found. The selection is
 * persisted to preferences, and refreshWatchlists pushes the selected watchlist's symbols to the
 * socket client after selection or symbol changes.
 */
package com.xm.feature.watchlists.data


import javax.inject.Inject
import com.trading.common.net.extractApiError
import com.trading.core.util.ifNull
import com.xm.analytics.AnalyticsManager
import com.xm.contract.feature_symbols.data.SymbolsRepository
import com.xm.contract.feature_websocket.wtclient.WatchlistSocketClient
import com.xm.feature.watchlists.data.local.WatchlistAPIGWSharedPreferences
import com.xm.feature.watchlists.data.network.WatchlistApiError
import com.xm.feature.watchlists.data.network.WatchlistsApi
import com.xm.feature.watchlists.data.network.entities.AddSymbolToWatchlistRequest
import com.xm.feature.watchlists.data.network.entities.CreateWatchlistRequest
import com.xm.feature.watchlists.data.network.entities.SymbolIdentifier
import com.xm.feature.watchlists.data.network.entities.UpdateWatchlistRequest
import com.xm.feature.watchlists.data.network.entities.WatchlistId
import com.xm.feature.watchlists.data.utils.toWatchlistSymbols
import com.xm.feature.watchlists.domain.WatchlistsRepositoryAPIGW
import com.xm.webApp.OnWatchlistSymbolsUpdatedWithDetails
import com.xm.webApp.OnWatchlistsUpdated
import com.xm.webTrader.models.external.watchlist.WatchlistModel
import dagger.Lazy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

/**
 * The API is injected through a dagger Lazy, so the WatchlistsApi instance is only obtained on the
 * first api.get() call.
 */
internal class WatchlistsRepositoryAPIGWImpl @Inject constructor(
    private val preferences: WatchlistAPIGWSharedPreferences,
    private val symbolsRepository: SymbolsRepository,
    private val watchlistSocketClient: WatchlistSocketClient,
    private val api: Lazy<WatchlistsApi>,
) : WatchlistsRepositoryAPIGW {

    /**
     * Insertion order is the display order returned by getWatchlists, and it decides which
     * watchlist counts as first when a selection fallback is needed.
     */
    private val watchlists = LinkedHashMap<WatchlistId, WatchlistModel>()
    /**
     * -1 means nothing is selected; getSelectedId resolves it lazily to the first cached key.
     */
    private var selectedId: Long = -1

    override fun fetchWatchlists(): Single<List<WatchlistModel>> {
        return api.get().getWatchlists().map {
            it.map {
                WatchlistModel(
                    id = it.id.value,
                    name = it.name,
                    symbols = symbolsRepository.toSymbolModels(it.symbols.toWatchlistSymbols()),
                    isAllowEnableDisable = it.allowEnableDisable,
                    isAllowDelete = it.allowDelete,
                    isAllowRename = it.allowRename,
                    isAllowModifySymbols = it.allowModifySymbols,
                    isAllowReorderSymbols = it.allowReorderSymbols,
                    isEnabled = it.enabled,
                )
            }
        }.doOnSuccess {
            // Keys keep the server's order. Duplicate ids collapse to one entry, because
            // associateBy keeps the last model for a repeated key.
            replaceWatchlists(LinkedHashMap(it.associateBy { it.id }.mapKeys { WatchlistId(it.key) }))
            // The saved id is reused only if it is positive and still fetched. For example, saved
            // 7 with fetched ids 3 and 7 selects 7; saved 7 with ids 3 and 5 falls back to 3.
            preferences.getSelectedWatchlistId().takeIf { it > 0 && watchlists.keys.contains(WatchlistId(it)) }
                ?.let {
                    selectWatchlist(it)
                }.ifNull {
                    // the saved selection is gone, fall back to the first watchlist
                    watchlists.keys.firstOrNull()?.let { selectWatchlist(it.value) }
                }

            // One warning is written per watchlist, naming its symbols whose ask or bid is exactly
            // zero.
            it.forEach {
                val symbolsWithNull = it.symbols?.filter { it.ask == 0.0 || it.bid == 0.0 }?.map {
                    it.symbolName
                }?.joinToString(" | ")
                Timber.w("SymbolPriceZero Symbol prices zero: $symbolsWithNull")
            }
        }.doOnError {
            Timber.e(it.message)
            // A failed fetch empties the cache, so getWatchlist returns null until a later fetch
            // succeeds; selectedId itself is left as it was.
            watchlists.clear()
        }
    }

    /**
     * getSelectedId may itself select and persist the first watchlist when nothing is selected
     * yet.
     */
    override fun getWatchlist(): WatchlistModel? = getWatchlistById(getSelectedId()) ?: watchlists.values.firstOrNull()

    /**
     * Returns a new list, so callers cannot change the map's order or membership, but the models
     * inside are the cached instances.
     */
    override fun getWatchlists(): ArrayList<WatchlistModel> = ArrayList(watchlists.values)

    /**
     * Order matters: selectedId must be set before refreshWatchlists, which looks up the selected
     * watchlist through getSelectedId.
     */
    @Synchronized
    override fun selectWatchlist(watchlistId: Long) {
        selectedId = watchlistId
        preferences.setSelectedWatchlistId(watchlistId)
        refreshWatchlists()
    }

    /**
     * An already cached watchlist only takes the incoming name and keeps its symbols and flags. An
     * unknown id is appended at the end of the order.
     */
    override fun registerWatchlistsListener(onWatchlistsUpdated: OnWatchlistsUpdated) {
        onWatchlistsUpdated.watchlistsList.map { WatchlistModel(it) }.forEach {
            watchlists[WatchlistId(it.id)] = watchlists[WatchlistId(it.id)]?.apply { name = it.name } ?: it
        }
    }

    /**
     * Events for watchlists that are not cached are ignored. The socket is updated only when the
     * event concerns the selected watchlist.
     */
    override fun registerSymbolsListener(event: OnWatchlistSymbolsUpdatedWithDetails) {
        watchlists[WatchlistId(event.watchlistId)]?.let {
            it.symbols = symbolsRepository.filterVisibleSymbols(event.symbolsList)

            if (event.watchlistId == getSelectedId()) {
                refreshWatchlists()
            }
        }
    }

    override fun addSymbolToWatchlist(watchlistId: Long, symbolName: String): Completable {
        // A name the symbols repository cannot resolve is sent with symbol id -1.
        val symbolId = symbolsRepository.getSymbolInfo(symbolName)?.symbolId ?: -1
        return api.get().addSymbolToWatchlist(watchlistId, AddSymbolToWatchlistRequest(SymbolIdentifier(symbolId)))
            .doOnComplete {
                (watchlists[WatchlistId(watchlistId)] ?: watchlists.values.firstOrNull()?.also { selectWatchlist(it.id) })?.symbols?.let { symbols -> symbolsRepository.getSymbolModel(symbolName)?.let(symbols::add) }
                refreshWatchlists()
            }.doOnError {
                Timber.e(it.message)
                // The server no longer has this watchlist, so the local copy is dropped and the
                // selection moves if it pointed there.
                if (it.extractApiError() is WatchlistApiError.WatchlistNotFound) {
                    removeWatchlist2(watchlistId)
                }
            }
    }

    override fun renameWatchlist(watchlistId: Long, name: String): Completable =
        api.get().updateWatchlist(watchlistId, UpdateWatchlistRequest(name))
            .doOnComplete {
                // Only the name changes locally, so no socket refresh is needed.
                watchlists[WatchlistId(watchlistId)]?.name = name
            }.doOnError {
                Timber.e(it.message)
                if (it.extractApiError() is WatchlistApiError.WatchlistNotFound) {
                    removeWatchlist2(watchlistId)
                }
            }

    override fun reorderWatchlistSymbols(watchlistId: Long, symbols: List<SymbolIdentifier>): Completable =
        api.get().reorderWatchlistSymbols(watchlistId, symbols)
            .doOnComplete {
                // Cached symbols are ordered by their position in the requested list. Symbols
                // missing from it get index -1 and move to the front, and stable sorting keeps
                // their relative order. For example, cached A, B, C with request [B, A] gives C,
                // B, A.
                watchlists[WatchlistId(watchlistId)]?.symbols?.sortBy { symbol ->
                    symbols.indexOf(symbolsRepository.getSymbolInfo(symbol.symbolName)?.symbolId?.let(::SymbolIdentifier))
                }
                refreshWatchlists()
            }.doOnError {
                Timber.e(it.message)
                if (it.extractApiError() is WatchlistApiError.WatchlistNotFound) {
                    removeWatchlist2(watchlistId)
                }
            }

    override fun removeSymbolFromWatchlist(watchlistId: Long, symbolName: String): Completable {
        val symbolId = symbolsRepository.getSymbolInfo(symbolName)?.symbolId ?: -1
        return api.get().deleteSymbolFromWatchlist(watchlistId, symbolId)
            .doOnComplete {
                // Local removal matches by name, so every cached entry with that name is removed.
                watchlists[WatchlistId(watchlistId)]?.symbols?.removeIf { it.symbolName == symbolName }
                refreshWatchlists()
            }
            .doOnError {
                Timber.e(it.message)
                if (it.extractApiError() is WatchlistApiError.WatchlistNotFound) {
                    removeWatchlist2(watchlistId)
                }
            }
    }

    override fun reorderWatchlists(ids: List<WatchlistId>): Completable =
        api.get().reorderWatchlists(ids)
            .doOnComplete {
                val reordered = LinkedHashMap<WatchlistId, WatchlistModel>()
                // With cached order 1, 2, 3 and ids [3, 1], the loop yields 3, 1. putAll then
                // keeps those positions and appends 2, giving 3, 1, 2. Ids that are not cached are
                // skipped.
                ids.forEach { id -> watchlists[id]?.let { reordered[id] = it } }
                // watchlists missing from ids keep their order after the reordered ones
                reordered.putAll(watchlists)
                replaceWatchlists(reordered)
            }
            .doOnError { Timber.e(it.message) }

    override fun createWatchlist(name: String): Single<WatchlistModel> = api.get().createWatchlist(CreateWatchlistRequest(name))
        .map {
            WatchlistModel(
                id = it.id.value,
                name = it.name,
                symbols = symbolsRepository.toSymbolModels(it.symbols.toWatchlistSymbols()),
                isAllowEnableDisable = it.allowEnableDisable,
                isAllowDelete = it.allowDelete,
                isAllowRename = it.allowRename,
                isAllowModifySymbols = it.allowModifySymbols,
                isAllowReorderSymbols = it.allowReorderSymbols,
                isEnabled = it.enabled,
            )
        }
        .doOnSuccess {
            // The new watchlist is appended last and is not selected.
            watchlists[WatchlistId(it.id)] = it
            AnalyticsManager.getInstance().logEvent("watchlist_add")
        }.doOnError {
            Timber.e(it.message)
        }

    override fun deleteWatchlist(watchlistId: Long): Completable = api.get().deleteWatchlist(watchlistId)
        .doOnComplete {
            // Deleting also clears or moves the selection through removeWatchlist2. A not-found
            // error below is treated the same way locally.
            removeWatchlist2(watchlistId)
        }.doOnError {
            Timber.e(it.message)
            if (it.extractApiError() is WatchlistApiError.WatchlistNotFound) {
                removeWatchlist2(watchlistId)
            }
        }

    override fun getWatchlistById(watchlistId: Long): WatchlistModel? = watchlists[WatchlistId(watchlistId)]

    override fun clear() {
        watchlists.clear()
        // This also saves -1 to preferences. The refresh finds nothing to send because the map is
        // empty.
        selectWatchlist(-1)
    }

    override fun refreshWatchlists(): Unit? =
        watchlists[WatchlistId(getSelectedId())]?.takeIf { !it.symbols.isNullOrEmpty() }?.let {
            watchlistSocketClient.updateSymbols(it.symbolList)
        }

    @Synchronized private fun getSelectedId(): Long {
        if (watchlists.isEmpty()) return -1
        // Resolving an unset selection calls selectWatchlist, which refreshes and calls back here.
        // By then selectedId is set, so the recursion ends. Re-entering the lock on the same
        // thread is allowed.
        return selectedId.takeIf { it != -1L } ?: watchlists.keys.first().value.also { selectWatchlist(it) }
    }

    /**
     * When the removed watchlist was the selected one, the first remaining one is selected; if
     * none remains, the selection is cleared (-1), so the next watchlist is selected once added.
     */
    private fun removeWatchlist2(watchlistId: Long): Unit? =
        watchlists.remove(WatchlistId(watchlistId))
            ?.takeIf { selectedId == watchlistId }
            ?.let {
                // Removing an unknown id returns null, so the selection is left untouched.
                selectWatchlist(watchlists.keys.firstOrNull()?.value ?: -1)
            }

    /**
     * Clearing and refilling happen under the instance lock, and the same map instance is kept.
     */
    @Synchronized private fun replaceWatchlists(value: LinkedHashMap<WatchlistId, WatchlistModel>) {
        watchlists.clear()
        watchlists.putAll(value)
    }

    companion object
}
