/*
 * Shows the eligibility bottom sheet with the minimum deposit and the computed amount, both passed
 * as plain toString text, so an amount of 50.0 shows as "50.0".
 */
package com.xm.app.garlador

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.xm.feature.trading_central.ui.bottomsheet.EligibilityBottomsheet
import com.xm.webTrader.managers.config.ConfigManager

@Composable
internal fun EconomicCalendarSheet(
    configManager: ConfigManager,
    amount: Double,
    viewModel: GarladorDelegateViewModel,
    hideBottomSheetAction: () -> Unit,
) {
    // The click lambda is remembered per view model and hide action, so recomposition reuses it
    // until either one changes.
    EligibilityBottomsheet(
        configManager.minimumDeposit.toString(),
        amount.toString(),
        // The sheet's deposit button: the sheet goes, then the deposit checks start.
        remember(viewModel, hideBottomSheetAction) {
            {
                hideBottomSheetAction()
                viewModel.onClickDeposit()
            }
        }
    )
}
