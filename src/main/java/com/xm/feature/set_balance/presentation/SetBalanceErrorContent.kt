package com.xm.feature.set_balance.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.xm.sharedui.components.ErrorScreen

/**
 * Same layout and text sizes as SetBalanceErrorScreen, but with literal English strings instead of
 * resources and no view model.
 */
@Composable
fun SetBalanceErrorContent() {
    ErrorScreen(
        title = "Something went wrong along the way.",
        description = "Please try again if the problem persists, contact support.",
        titleTextSize = 26.sp,
        descriptionTestSize = 16.sp,
        secondaryActionTitle = "Contact Support",
        primaryActionTitle = "Try Again",
        onPrimaryAction = {

        },
        onTertiaryAction = {

        }
    )
}
