/*
 * Converts generated SymbolState and OnQuote messages into model types. Each conversion pairs bid
 * with ask and turns epoch-millisecond timestamps into Instants.
 */
package com.xm.contract.feature_websocket.model

import com.trading.model.BidAsk
import com.trading.model.InitialSymbolState
import com.trading.model.Tick
import com.xm.webApp.OnQuote
import com.xm.webApp.SymbolState
import org.threeten.bp.Instant

/**
 * Utils related to proto-generated classes
 */

fun SymbolState.toInitialSymbolState(): InitialSymbolState {
    // The arguments are positional, so they must follow the parameter order of InitialSymbolState.
    return InitialSymbolState(
        symbol,
        BidAsk(bid, ask),
        Instant.ofEpochMilli(timestamp),
        dailyHigh,
        dailyLow,
        todayOpen
    )
}

/**
 * Example: a timestamp of 1500 becomes 1.5 s after the epoch.
 */
fun OnQuote.toTick(): Tick {
    return Tick(
        symbol = symbol,
        bidAsk = BidAsk(bid, ask),
        tickTime = Instant.ofEpochMilli(timestamp)
    )
}
