/*
 * Builds the risk-warning view for an activity and keeps its popup in step with the user's login
 * state. The view is created once, then an observer on the user state, with the activity as its
 * lifecycle owner, runs on each state change. Any state other than logged in shows the pre-login
 * warning. A logged-in state hides a popup that is still showing.
 */
package com.xm.app.views

import androidx.appcompat.app.AppCompatActivity
import com.trading.common.ui.ViewProvider
import com.xm.app.riskwarning.RiskWarningView
import com.xm.webTrader.managers.UserManager
import com.xm.webTrader.managers.UserState
import com.xm.webTrader.managers.config.ConfigManager

class ViewProviderImpl(
    val userManager: UserManager,
    val configManager: ConfigManager,
) : ViewProvider {
    override fun provideView(activity: AppCompatActivity): RiskWarningView =
        RiskWarningView(activity)
            .also { view ->
                userManager.userState.observe(
                    activity,
                    { user ->
                        if (user !is UserState.LoggedIn) {
                            // The percentage is assigned before the popup call, so it is already
                            // on the view when the popup is requested.
                            view.percentageLoss = configManager.getPreLoginRiskWarningPercentage()
                            view.riskWarningAlertPopup(configManager.isModePerformanceTest)
                        } else if (view.isRiskWarningAlertPopupVisible) {
                            // A logged-in state only changes anything when the popup is visible;
                            // otherwise the view is left as it is.
                            view.hideRiskWarningPopup(isToBackRequired = false)
                        }
                    },
                )
            }
}
