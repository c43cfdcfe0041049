package com.xm.webapp.activities

import com.trading.core.streams.Event
import com.trading.core.streams.EventObserver
import com.xm.webTrader.managers.PromptSharedPreferences
import com.xm.webTrader.managers.PromptType
import com.xm.webTrader.managers.Seconds

internal class ChartScreenDisclaimerObserver(private val screen: ChartScreen) : EventObserver<Event.Trigger>() {
    override fun onEventUnhandled(value: Event.Trigger) {
        val promptManager = screen.promptManager
        val prompt = PromptType.BottomSheet.Disclaimer.TradingCentral
        // Zero seconds, so the prompt is requested without delay.
        val after = Seconds(0L)
        // The prompts' preferences (XmSharedPreference): hasShownPrompts() stays true until
        // clearPrompts() has stored the Trading Central disclaimer's key.
        val preferences: PromptSharedPreferences = screen.sharedPreference
        // the disclaimer is shown only once
        if (preferences.hasShownPrompts()) {
            promptManager.schedulePrompt(prompt, after)
            preferences.clearPrompts()
        }
    }
}
