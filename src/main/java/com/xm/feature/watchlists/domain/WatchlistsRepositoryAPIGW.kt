/*
 * Declares the contract for reading and changing the user's watchlists. Network operations return
 * RxJava Single or Completable values, so nothing runs until a caller subscribes. The getters,
 * selectWatchlist and clear return at once. The two register methods hand in callbacks for
 * watchlist updates and for symbol updates.
 */
package com.xm.feature.watchlists.domain

import com.xm.feature.watchlists.data.network.entities.SymbolIdentifier
import com.xm.feature.watchlists.data.network.entities.WatchlistId
import com.xm.webApp.OnWatchlistSymbolsUpdatedWithDetails
import com.xm.webApp.OnWatchlistsUpdated
import com.xm.webTrader.models.external.watchlist.WatchlistModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Repository to manage watchlists.
 */
interface WatchlistsRepositoryAPIGW {

    fun fetchWatchlists(): Single<List<WatchlistModel>>

    /** The selected watchlist, else the first; null when none is held. */
    fun getWatchlist(): WatchlistModel?

    fun getWatchlists(): ArrayList<WatchlistModel>

    /**
     * The result is nullable, so callers must handle an id that matches no held watchlist.
     */
    fun getWatchlistById(watchlistId: Long): WatchlistModel?

    fun selectWatchlist(watchlistId: Long)

    fun createWatchlist(name: String): Single<WatchlistModel>

    fun deleteWatchlist(watchlistId: Long): Completable

    fun renameWatchlist(watchlistId: Long, name: String): Completable

    fun addSymbolToWatchlist(watchlistId: Long, symbolName: String): Completable

    fun removeSymbolFromWatchlist(watchlistId: Long, symbolName: String): Completable

    fun reorderWatchlists(ids: List<WatchlistId>): Completable

    /**
     * Symbols are passed as SymbolIdentifier values, unlike add and remove, which take a plain
     * symbol name.
     */
    fun reorderWatchlistSymbols(watchlistId: Long, symbols: List<SymbolIdentifier>): Completable

    fun refreshWatchlists(): Unit?

    fun clear()

    fun registerWatchlistsListener(onWatchlistsUpdated: OnWatchlistsUpdated)

    fun registerSymbolsListener(event: OnWatchlistSymbolsUpdatedWithDetails)
}
