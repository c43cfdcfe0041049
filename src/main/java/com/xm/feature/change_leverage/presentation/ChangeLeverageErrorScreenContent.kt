/*
 * Renders the change-leverage error screen through the shared ErrorScreen, passing fixed English
 * title and message text and explicit title and message font sizes.
 */
package com.xm.feature.change_leverage.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.xm.sharedui.components.ErrorScreen

@Composable
internal fun ChangeLeverageErrorScreenContent() {
    ErrorScreen(
        title = "Currently unavailable",
        message = "Due to scheduled maintenance, requested page is currently unavailable. Please try again later.",
        titleSize = 26.sp,
        messageSize = 16.sp,
        buttonText = "Contact Support",
        onButtonClick = { },
        onClickClose = { },
    )
}
