package com.xm.feature.account_creation.presentation.error.components

import androidx.compose.runtime.Composable

// Sample content with a no-op close callback.
private val errorLackOfExperienceScreenSample: @Composable () -> Unit = {
    ErrorLackOfExperienceScreen(onClickClose = {})
}
