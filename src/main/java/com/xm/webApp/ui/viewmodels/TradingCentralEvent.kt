/*
 * One-shot actions for the view: open a new order for a symbol, open a pending order from prepared
 * data, or show the disclaimer.
 */
package com.xm.webapp.ui.viewmodels

import com.xm.app.tradingcentral.domain.PendingOrderData

sealed interface TradingCentralEvent {
    data class GoToNewByOrder(val symbolName: String) : TradingCentralEvent
    data class GoToNewPendingOrder(val data: PendingOrderData) : TradingCentralEvent
    data class ShowDisclaimer(
        val isDisclaimerEnabled: Boolean = true,
        val isDisclaimerNoticeVisible: Boolean
    ) : TradingCentralEvent
}
