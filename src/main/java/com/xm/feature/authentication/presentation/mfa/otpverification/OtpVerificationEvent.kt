/*
 * Events of OTP verification; Verification groups the success and home outcomes, kept apart from
 * Close.
 */
package com.xm.feature.authentication.presentation.mfa.otpverification

sealed interface OtpVerificationEvent {
    sealed interface Verification : OtpVerificationEvent {
        data object ToSuccess : Verification

        data object ToHome : Verification
    }

    data object Close : OtpVerificationEvent
}
