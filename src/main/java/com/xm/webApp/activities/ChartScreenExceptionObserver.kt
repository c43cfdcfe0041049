/*
 * Hands each WebTraderException event to the screen's handleException, with no processing of its
 * own.
 */
package com.xm.webapp.activities

import com.trading.core.streams.EventObserver
import com.xm.webtraderutils.models.WebTraderException

internal class ChartScreenExceptionObserver(private val screen: ChartScreen) : EventObserver<WebTraderException>() {
    override fun onEventUnhandled(value: WebTraderException) {
        screen.handleException(value)
    }
}
