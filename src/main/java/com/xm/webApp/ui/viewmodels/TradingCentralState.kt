package com.xm.webapp.ui.viewmodels

/**
 * Page states: loaded with its URL and whether trading is supported, loading, page failure, or
 * symbol failure.
 */
sealed interface TradingCentralState {
    data class PageSuccess(val url: String, val isTradeSupported: Boolean) : TradingCentralState
    object Loading : TradingCentralState
    object PageError : TradingCentralState
    object SymbolError : TradingCentralState
}
