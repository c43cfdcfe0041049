/*
 * Holds two reusable composable slots: one that draws nothing, and one that draws the Material
 * close icon tinted with the theme's on-background colour.
 */
package com.xm.feature.authentication.presentation.mfa.base

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import com.xm.sharedui.theme.XmAppTheme

/**
 * Emits no UI, for slots that must be filled but should stay empty.
 */
val emptyContentLambda: @Composable () -> Unit = {}

/**
 * close icon content
 */
val closeIconLambda: @Composable () -> Unit = {
    Icon(
        Icons.Default.Close,
        tint = XmAppTheme.currentColors.getOnBackground(),
        contentDescription = "close",
    )
}
