package com.xm.feature.authentication.presentation.mfa.otpverification

import androidx.compose.runtime.Composable
import com.trading.model.MfaType

// Renders the OTP screen for email-based verification
internal val emailVerificationPreviewLambda: @Composable () -> Unit = {
    OtpVerificationScreen(
        state = OtpVerificationState(showResendCode = true),
        actions = previewActions,
        mfaType = MfaType.EMAIL
    )
}
