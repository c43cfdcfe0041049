package com.xm.webapp.activities

import com.trading.core.streams.EventObserver

internal class ChartScreenVisibilityObserver(private val screen: ChartScreen) : EventObserver<Boolean>() {
    override fun onEventUnhandled(value: Boolean) {
        // The received flag is passed on as is, with the chart symbol's minVolume (0.0 while the
        // symbol is unknown to the repository).
        val symbol = screen.symbolsRepository.getSymbolModel(screen.chartScreenVM.symbol)
        ChartScreen.updateChartObserver(screen, value, symbol?.minVolume ?: 0.0)
    }
}
