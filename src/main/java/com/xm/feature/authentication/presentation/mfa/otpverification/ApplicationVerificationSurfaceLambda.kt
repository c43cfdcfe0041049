/*
 * Wraps the application-verification OTP preview in a material Surface, which supplies surface and
 * content colours.
 */
package com.xm.feature.authentication.presentation.mfa.otpverification

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val applicationVerificationSurfaceLambda: @Composable () -> Unit = {
    Surface(content = applicationVerificationPreviewLambda)
}
