/*
 * Shows the trading-central eligibility bottom sheet, built from the needed-balance and
 * user-balance strings, either on the chart activity or on the watchlist fragment. Both paths wrap
 * the deposit callback so that tapping deposit runs the caller's callback first. The sheet is then
 * hidden through the hide action that the host helper hands to the content lambda.
 */
package com.xm.feature.trading_central.utils

import com.xm.feature.trading_central.ui.bottomsheet.EligibilityBottomsheet
import com.xm.sharedui.bottomsheet.addContentToActivity
import com.xm.sharedui.bottomsheet.addContentToFragment
import com.xm.webapp.activities.ChartScreen
import com.xm.webapp.activities.ChartScreenCallback
import com.xm.webapp.fragment.OwnerProvider
import com.xm.webapp.fragment.WatchlistListFragment

object TradingCentralUtils {

    /**
     * Show a modal bottomsheet with content inside of chart screen activity
     */
    fun showTradingCentralEligibilityBottomSheetForActivity(activity: ChartScreen, balanceNeeded: String, userBalance: String, onDepositClick: ChartScreenCallback) {
        activity.addContentToActivity { hideBottomSheetAction ->
            EligibilityBottomsheet(balanceNeeded, userBalance, {
                onDepositClick()
                hideBottomSheetAction()
            })
        }
    }

    /**
     * Show a modal bottomsheet with content inside of the watchlist fragment
     */
    fun showTradingCentralEligibilityBottomSheetForFragment(fragment: WatchlistListFragment, balanceNeeded: String, userBalance: String, onDepositClick: OwnerProvider) {
        // Unlike the activity variant, this one asks the host helper not to include a scrim.
        fragment.addContentToFragment(includeScrimIfAvailable = false) { hideBottomSheetAction ->
            EligibilityBottomsheet(balanceNeeded, userBalance, {
                onDepositClick()
                hideBottomSheetAction()
            })
        }
    }
}
