package com.xm.feature.authentication.presentation.mfa.otpverification

import androidx.compose.runtime.Composable
import com.trading.model.MfaType

// Renders the OTP screen for application-based verification
internal val applicationVerificationPreviewLambda: @Composable () -> Unit = {
    OtpVerificationScreen(
        state = OtpVerificationState(showResendCode = false),
        actions = previewActions,
        mfaType = MfaType.APPLICATION
    )
}
