package com.xm.feature.watchlists.domain

import com.xm.webApp.OnWatchlistSymbolsUpdatedWithDetails
import com.xm.webApp.OnWatchlistsUpdated
import com.xm.webTrader.models.external.watchlist.WatchlistModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.completable.CompletablePeek
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError

/**
 * Repository to manage watchlists.
 */
internal interface WatchlistsRepositoryAPIGW {

    /**
     * The default getter builds a new empty list on every read, so anything added to the returned
     * list is lost unless an implementation overrides this property.
     */
    val watchlists
        get() =
            ArrayList<WatchlistModel>()

    val watchlist: WatchlistModel

    fun getWatchlistById(id: Long): WatchlistModel

    fun observeWatchlists(): Single<ArrayList<WatchlistModel>>

    fun selectWatchlist(id: Long)

    fun fetchWatchlist(name: String): SingleDoOnError<WatchlistModel>

    fun createWatchlist(symbols: ArrayList<String>): CompletablePeek

    fun removeWatchlist(id: Long): CompletablePeek

    fun renameWatchlist(id: Long, name: String): CompletablePeek

    fun addSymbol(id: Long, name: String): CompletablePeek

    fun addSymbols(id: Long, symbols: ArrayList<String>): CompletablePeek

    fun removeSymbol(id: Long, name: String): CompletablePeek

    fun refreshWatchlists(): Unit?

    fun clear()


    fun registerWatchlistsListener(callback: OnWatchlistsUpdated)

    fun registerSymbolsListener(callback: OnWatchlistSymbolsUpdatedWithDetails)

}
