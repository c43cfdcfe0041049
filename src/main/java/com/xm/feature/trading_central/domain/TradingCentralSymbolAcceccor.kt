package com.xm.feature.trading_central.domain

import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle

/**
 * Both results are untyped singles, so callers must cast the emitted value.
 */
interface TradingCentralSymbolAcceccor {
    fun resolveSymbol(symbol: String): ObservableElementAtSingle<*>
    fun resolveSymbolWithVersions(
        symbol: String,
        tcToXmVersion: String,
        xmToTcVersion: String
    ): ObservableElementAtSingle<*>
}
