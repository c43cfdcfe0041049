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
                    symbol = datasymbol.symbol,
                    symbolid = datasymbol.symbolId,
                    ask = datasymbol.bidAsk.ask,
                    bid = datasymbol.bidAsk.bid,
                    dailyLow = datasymbol.dailyLow,
                    dailyHigh = datasymbol.dailyHigh,
                    todayOpen = datasymbol.todayOpen,
                    tickTime =
                    // tick time is parsed to epoch seconds, then converted to millis
                    TimeUnit.SECONDS.toMillis(parse(datasymbol.tickTime).toEpochSecond())
            )
        } as ArrayList<WatchlistSymbol>
