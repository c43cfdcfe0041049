/*
 * Shows the shared success screen once a trading account has been closed, with 21 dp of padding,
 * the close-account success icon, the confirmation message and a Close action label.
 */
package com.xm.feature.close_trading_account.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.xm.sharedui.components.SuccessScreenWithAction
import com.xm.webapp.R

internal val CloseTradingAccountSuccessScreenContent: @Composable () -> Unit = {
    SuccessScreenWithAction(
        Modifier.padding(21.dp),
        R.drawable.close_trading_account_success_icon,
        "Your Trading Account has been closed.",
        "",
        "Close",
        {},
        {}
    )
}
