/*
 * Declares the two click callbacks, info and dismiss, for the short disclaimer.
 */
package com.xm.app.tradingcentral.ui.discalimer

internal interface TradingCentralShortDisclaimerPresenter {

    fun onInfoClicked()
    fun onDismissClicked()
}
