package com.xm.feature.watchlists.data.utils

import com.trading.common.net.serializer.parse
import com.xm.contract.feature_symbols.models.internal.WatchlistSymbol
import com.xm.feature.watchlists.data.network.entities.Symbol
import java.util.concurrent.TimeUnit

/**
 * Converts list of data watchlist symbols to internal ones.
 * @recievier [com.xm.feature.watchlists.data.network.entities.Symbol]
 * @return [com.xm.contract.feature_symbols.models.internal.WatchlistSymbol]
 */
internal fun List<Symbol>.toWatchlistSymbols(): ArrayList<WatchlistSymbol> =
        map { datasymbol ->
            WatchlistSymbol(
                    datasymbol.symbol,
                    datasymbol.symbolId,
                    datasymbol.bidAsk.ask,
                    datasymbol.bidAsk.bid,
                    dailyLow = datasymbol.dailyLow,
                    dailyHigh = datasymbol.dailyHigh,
                    dailyOpen = datasymbol.todayOpen,
                    lastTickTimeMillis =
                    // tick time is parsed to epoch seconds, then converted to millis
                    TimeUnit.SECONDS.toMillis(parse(datasymbol.tickTime).toEpochSecond())
            )
        } as ArrayList<WatchlistSymbol>
