package com.xm.webapp.activities

import android.os.Bundle
import com.trading.core.streams.Event
import com.trading.core.streams.EventObserver
import com.xm.feature.trading_central.TradingCentralEligibilityViewModel
import com.xm.feature.trading_central.utils.TradingCentralCallback
import com.xm.feature.trading_central.utils.TradingCentralUtils
import com.xm.webTrader.models.external.user.UserModel
import com.xm.webapp.managers.ActivityRouter
import com.xm.webapp.managers.ArgumentKeys

/**
 * Opens the Trading Central eligibility sheet with the minimum deposit and exposure passed as
 * strings; the callback routes to the next screen.
 */
open class ChartScreen12(val chartScreen: ChartScreen) : EventObserver<Event.Trigger>() {
    override fun onEventUnhandled(content: Event.Trigger) {
        // Throws if no live account is set, since its value is read with !!.
        TradingCentralUtils.showTradingCentralEligibilityBottomSheetForActivity(chartScreen, chartScreen.tradingCentralConfig.minimumDeposit.toString(), chartScreen.tradingCentralConfig.calculateExposure(UserModel.getAccountLive().value!!.accountId, chartScreen.manageAccountsService.getAccountsMap()).toString(), object : TradingCentralCallback() {
            override fun start() {
                ActivityRouter.openTradingCentralFragment(chartScreen, TradingCentralEligibilityViewModel.HELLO_SCREEN, TradingCentralEligibilityViewModel.Companion.FROM_TYPE_TRADING_CENTRAL_TAB)
            }

            override fun openCreateAccountActivity() {
                chartScreen.openCreateAccount()
            }

            override fun openAdditionalProfileDetails(clientEmail: String?) {
                val b = Bundle()
                // Tags the profile screen as opened from the Trading Central tab.
                b.putInt(ArgumentKeys.ACTIVITY_FROM_TC, TradingCentralEligibilityViewModel.FROM_TYPE_TRADING_CENTRAL_TAB)
                ActivityRouter.openAdditionalProfileDetails(chartScreen, b)
            }
        })
    }
}
