package com.xm.webapp.activities

import com.trading.core.streams.Event
import com.trading.core.streams.EventObserver
import com.xm.webTrader.managers.PromptType
import com.xm.webTrader.managers.Seconds

internal class ChartScreenDisclaimerObserver(private val screen: ChartScreen) : EventObserver<Event.Trigger>() {
    override fun onEventUnhandled(value: Event.Trigger) {
        val promptManager = screen.promptManager
        val prompt = PromptType.BottomSheet.Disclaimer.TradingCentral
        // Zero seconds, so the prompt is requested without delay.
        val after = Seconds(0L)
        val preferences = promptManager.preferences
        // the disclaimer is shown only once
        if (preferences.shouldShowTradingCentralDisclaimer()) {
            promptManager.schedulePrompt(prompt, after)
            preferences.setTradingCentralDisclaimerShown()
        }
    }
}
