/*
 * Composable content for the Trading Central non-eligibility bottom sheet, showing the configured
 * minimum deposit and the live account's exposure as text. It is built with the output event and
 * invoked with a hide action. The deposit button hides the sheet first and then calls the output's
 * onDepositClicked.
 */
package com.xm.app.home

import androidx.compose.runtime.Composable
import com.xm.feature.trading_central.ui.bottomsheet.EligibilityBottomsheet
import com.xm.webTrader.managers.config.ConfigManager
import com.xm.webTrader.models.external.user.UserModel
import com.xm.webapp.ui.viewmodels.HomeScreenVM

class TradingCentralNonEligibilitySheet(
    private val activity: HomeActivity,
    private val configManager: ConfigManager,
    private val output: HomeScreenVM.Output.ShowTradingCentralNonEligibilityBottomsheet,
) {
    @Composable
    operator fun invoke(hideBottomSheetAction: () -> Unit) {
        val exposureMap = activity.manageAccountsService.financials
        val userManager = activity.userManager
        // Nothing is rendered when no user is logged in, and the early return renders nothing when
        // there is no live account id.
        if (userManager.loggedInUserModel != null) {
            val accountId = UserModel.getAccountLive()?.value?.accountId ?: return
            // Exposure is calculated by the config manager from the account id, converted to Long,
            // and the financials map of the account service.
            val exposure = configManager.calculateExposure(accountId.toLong(), exposureMap)
            val minimumDeposit = configManager.minimumDeposit.toString()
            val totalBalance = exposure.toString()

            EligibilityBottomsheet(
                minimumDeposit,
                totalBalance,
                {
                    hideBottomSheetAction.invoke()
                    output.onDepositClicked()
                },
            )
        }
    }
}
