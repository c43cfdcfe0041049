package com.xm.feature.trading_central.domain

import io.reactivex.rxjava3.core.Single

/**
 * Symbol lookups between XM and Trading Central.
 */
interface TradingCentralSymbolAcceccor {
    fun resolveSymbol(symbol: String): Single<String>
    fun resolveSymbolWithVersions(
        symbol: String,
        isin: String,
        exchange: String
    ): Single<String>
}
