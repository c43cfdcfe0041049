/*
 * Draws the shared error screen with fixed English text for the title, message, retry and contact
 * support labels, using 26sp for the title and 16sp for the message.
 */
package com.xm.feature.set_balance.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.xm.sharedui.components.ErrorScreen

/**
 * Takes no parameters, so the text it shows never changes with state.
 */
@Composable
fun SetBalanceErrorContent() {
    ErrorScreen(
        title = "Something went wrong along the way.",
        message = "Please try again if the problem persists, contact support.",
        titleSize = 26.sp,
        messageSize = 16.sp,
        secondaryText = "Contact Support",
        buttonText = "Try Again",
        onButtonClick = {

        },
        onClickClose = {

        }
    )
}
