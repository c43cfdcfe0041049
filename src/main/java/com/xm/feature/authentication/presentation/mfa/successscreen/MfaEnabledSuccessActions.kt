/*
 * Two callbacks the MFA-enabled success screen binds to its continue and close controls.
 */
package com.xm.feature.authentication.presentation.mfa.successscreen

interface MfaEnabledSuccessActions {
    fun onContinue()
    fun onDismiss()
}
