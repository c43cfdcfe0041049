/*
 * Supplies fixed success content for a newly created demo account. Each read of the getter returns
 * a new composable that renders SuccessScreen.
 */
package com.xm.feature.account_creation.presentation.success

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString

val successScreenContent: @Composable () -> Unit
    get() = {
        SuccessScreen(
            title = "Thank you for creating your demo account!",
            subtitle = AnnotatedString(text = "An email has been sent with your platform login details."),
            primaryButtonTitle = "GOT IT",
            showCloseButton = true,
            onClickClose = remember { {} },
            primaryButtonAction = remember { {} },
        )
    }
