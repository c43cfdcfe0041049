package com.xm.feature.authentication.presentation.mfa

import androidx.compose.runtime.Composable
import com.xm.feature.authentication.presentation.mfa.authenticator.AuthenticatorScreen

/**
 * Composable content with no parameters that shows only the authenticator screen.
 */
val mfaActivityLambda: @Composable () -> Unit = {
    AuthenticatorScreen()
}
