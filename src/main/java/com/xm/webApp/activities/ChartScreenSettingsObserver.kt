package com.xm.webapp.activities

import com.trading.core.streams.EventObserver

 /**
  * Hands each unhandled settings string to chartSettingsVM.updateSettings.
  */
 internal class ChartScreenSettingsObserver(private val screen: ChartScreen) : EventObserver<String>() {
    override fun onEventUnhandled(value: String) {
        screen.chartSettingsVM.updateSettings(value)
    }
}
