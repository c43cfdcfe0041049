/*
 * Shows the shared generic error screen as the content of the close-trading-account error step.
 */
package com.xm.feature.close_trading_account.presentation

import androidx.compose.runtime.Composable

import com.xm.sharedui.ui.GenericErrorScreen

internal val CloseTradingAccountErrorScreenContent: @Composable () -> Unit = {
    GenericErrorScreen(
        onClickClose = {},
        onRetry = {}
    )
}
