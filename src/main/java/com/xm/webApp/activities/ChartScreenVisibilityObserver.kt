package com.xm.webapp.activities

import com.trading.core.streams.EventObserver

internal class ChartScreenVisibilityObserver(private val screen: ChartScreen) : EventObserver<Boolean>() {
    override fun onEventUnhandled(value: Boolean) {
        // The received flag is passed on as is, with the symbol's minVolume.
        ChartScreen.updateChartObserver(screen, value, screen.chartSettingsVM.symbol.minVolume)
    }
}
