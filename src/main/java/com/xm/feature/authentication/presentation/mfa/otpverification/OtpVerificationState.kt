/*
 * Immutable snapshot the verification screen renders. A non-null error marks the input as failed
 * and supplies its message.
 */
package com.xm.feature.authentication.presentation.mfa.otpverification

import com.trading.core.ui.databinding.BindableText

data class OtpVerificationState(
    val code: String = "",
    val isVerificationProcessing: Boolean = false,
    val isInputEnabled: Boolean = true,
    val showResendCode: Boolean = false,
    val error: BindableText? = null,
)
