package com.xm.webapp.activities

import com.trading.core.streams.Event
import com.trading.core.streams.EventObserver
import com.xm.feature.trading_central.utils.TradingCentralUtils
import com.xm.webTrader.models.external.user.UserModel

/**
 * Opens the Trading Central eligibility sheet with the minimum deposit and the user's exposure
 * (all accounts' equity, as the home screen's sheet computes it) passed as strings; its deposit
 * button opens the deposit page.
 */
open class ChartScreenTradeIdeasRestrictedObserver(val chartScreen: ChartScreen) : EventObserver<Event.Trigger>() {
    override fun onEventUnhandled(content: Event.Trigger) {
        // Throws if no live account is set, since its value is read with !!.
        val exposure = chartScreen.tradingCentralConfig.calculateExposure(
            UserModel.getAccountLive().value!!.accountId.toLong(),
            chartScreen.manageAccountsService.financials
        )
        TradingCentralUtils.showTradingCentralEligibilityBottomSheetForActivity(
            chartScreen,
            chartScreen.tradingCentralConfig.minimumDeposit.toString(),
            exposure.toString()
        ) {
            chartScreen.router.openDefaultUrl(chartScreen, chartScreen.disposables, chartScreen)
        }
    }
}
