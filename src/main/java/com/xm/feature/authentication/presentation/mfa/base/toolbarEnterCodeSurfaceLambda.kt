/*
 * Places the Enter code toolbar from toolbarEnterCodeLambda on a Surface coloured with the theme's
 * primary colour.
 */
package com.xm.feature.authentication.presentation.mfa.base

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.xm.sharedui.theme.XmAppTheme

val toolbarEnterCodeSurfaceLambda: @Composable () -> Unit = @Composable {
    // Unlike the step-progress wrappers, the colour goes through Surface's own color parameter and
    // no padding is added.
    Surface(
        color = XmAppTheme.currentColors.getPrimary(),
        content = toolbarEnterCodeLambda,
    )
}
