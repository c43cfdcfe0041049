/*
 * Callbacks the OTP screen calls on back, code edits and resend.
 */
package com.xm.feature.authentication.presentation.mfa.otpverification

interface OtpVerificationActions {
    fun onBackClick()
    fun onOtpChanged(otp: String)
    fun onResendClick()
}
