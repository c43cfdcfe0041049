package com.xm.contract.feature_websocket.subscription

/**
 * Who asked for a symbol's quotes. Each source owns one bit of a subscription's flags, in
 * declaration order (1, 2, 4, 8), so a symbol stays subscribed until every source has let it go.
 */
enum class Source {
    WATCHLIST,
    ORDER,
    DETAILS,
    ESTIMATED_PROFIT_LOSS,
}
