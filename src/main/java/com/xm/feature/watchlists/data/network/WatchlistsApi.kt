/*
 * Retrofit interface for the watchlist REST calls, created by WatchlistsModule. Each method pairs
 * an HTTP verb with an Endpoint template, fills its brace slots from @Path arguments and sends
 * @Body objects through the Retrofit converter. Methods returning Completable report only success
 * or failure. getWatchlists and createWatchlist emit the parsed Watchlist data as a Single.
 */
package com.xm.feature.watchlists.data.network

import com.xm.feature.watchlists.data.network.entities.AddSymbolToWatchlistRequest
import com.xm.feature.watchlists.data.network.entities.CreateWatchlistRequest
import com.xm.feature.watchlists.data.network.entities.SymbolIdentifier
import com.xm.feature.watchlists.data.network.entities.UpdateWatchlistRequest
import com.xm.feature.watchlists.data.network.entities.Watchlist
import com.xm.feature.watchlists.data.network.entities.WatchlistId

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface WatchlistsApi {
    /**
     * The escaped dollar signs stop Kotlin string templates, so these header values reach Retrofit
     * literally as $$token$$ and $$tradingAccountId$$.
     */
    @Headers(
        "Authorization:\$\$token\$\$",
        "tp-access-token:\$\$token\$\$",
        "tp-trading-account-id:\$\$tradingAccountId\$\$",
    )
    @GET(Endpoint.WATCHLIST)
    fun getWatchlists(): Single<List<Watchlist>>

    @DELETE(Endpoint.WATCHLIST_ID)
    @Headers(
        "Authorization:\$\$token\$\$",
        "tp-access-token:\$\$token\$\$",
        "tp-trading-account-id:\$\$tradingAccountId\$\$",
        "Content-Type:application/json",
    )
    /**
     * Fills {watchlistId} in trading/v1/watchlists/{watchlistId}; a non-2xx status arrives as an
     * error in the Completable.
     */
    fun deleteWatchlist(@Path("watchlistId") watchlistId: Long): Completable

    @Headers(
        "Authorization:\$\$token\$\$",
        "tp-access-token:\$\$token\$\$",
        "tp-trading-account-id:\$\$tradingAccountId\$\$",
    )
    /**
     * Sends the ids as a JSON array in the list's iteration order.
     */
    @PUT(Endpoint.WATCHLIST_REORDER)
    fun reorderWatchlists(@Body listOfWatchlistId: List<WatchlistId>): Completable

    @Headers(
        "Authorization:\$\$token\$\$",
        "tp-access-token:\$\$token\$\$",
        "tp-trading-account-id:\$\$tradingAccountId\$\$",
    )
    /**
     * Posts to trading/v1/watchlists/{watchlistId}/symbols, with the symbol carried in the request
     * body rather than the path.
     */
    @POST(Endpoint.WATCHLIST_SYMBOLS)
    fun addSymbolToWatchlist(
        @Path("watchlistId") watchlistId: Long,
        @Body body: AddSymbolToWatchlistRequest,
    ): Completable

    @Headers(
        "Authorization:\$\$token\$\$",
        "tp-access-token:\$\$token\$\$",
        "tp-trading-account-id:\$\$tradingAccountId\$\$",
    )
    /**
     * PATCH on the same path that deleteWatchlist uses, with an UpdateWatchlistRequest as the
     * body.
     */
    @PATCH(Endpoint.WATCHLIST_ID)
    fun updateWatchlist(
        @Path("watchlistId") watchlistId: Long,
        @Body watchlist: UpdateWatchlistRequest,
    ): Completable

    @Headers(
        "Authorization:\$\$token\$\$",
        "tp-access-token:\$\$token\$\$",
        "tp-trading-account-id:\$\$tradingAccountId\$\$",
    )
    /**
     * Posts to the collection path and emits the Watchlist parsed from the response body.
     */
    @POST(Endpoint.WATCHLIST)
    fun createWatchlist(@Body watchlist: CreateWatchlistRequest): Single<Watchlist>

    @Headers(
        "Authorization:\$\$token\$\$",
        "tp-access-token:\$\$token\$\$",
        "tp-trading-account-id:\$\$tradingAccountId\$\$",
    )
    /**
     * The id picks the watchlist, and the SymbolIdentifier list is serialized in its iteration
     * order.
     */
    @PUT(Endpoint.WATCHLIST_SYMBOLS_REORDER)
    fun reorderWatchlistSymbols(
        @Path("watchlistId") watchlistId: Long,
        @Body body: List<SymbolIdentifier>,
    ): Completable

    @DELETE(Endpoint.WATCHLIST_SYMBOLS_ID)
    @Headers(
        "Authorization:\$\$token\$\$",
        "tp-access-token:\$\$token\$\$",
        "tp-trading-account-id:\$\$tradingAccountId\$\$",
    )
    /**
     * Here the symbol is an Int placed in the path, e.g. watchlist 7 and symbol 42 give
     * trading/v1/watchlists/7/symbols/42.
     */
    fun deleteSymbolFromWatchlist(
        @Path("watchlistId") watchlistId: Long,
        @Path("symbol") symbol: Int,
    ): Completable
}
