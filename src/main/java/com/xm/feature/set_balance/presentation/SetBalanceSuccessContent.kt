/*
 * Draws the shared success screen with padding of 21dp on every side, the feature's success icon,
 * a fixed confirmation title, an empty subtitle and a Close button.
 */
package com.xm.feature.set_balance.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.xm.feature.set_balance.R
import com.xm.sharedui.components.SuccessScreenWithAction

/**
 * Takes no parameters, so its text and image never depend on state.
 */
@Composable
fun SetBalanceSuccessContent() {
    SuccessScreenWithAction(
        modifier = Modifier.padding(21.dp),
        imageRes = R.drawable.feature_set_balance_ic_success,
        title = "You've successfully set the Custom Balance",
        subTitle = "",
        buttonTitle = "Close",
        onCloseClick = {

        },
        onButtonClick = {

        }
    )
}
