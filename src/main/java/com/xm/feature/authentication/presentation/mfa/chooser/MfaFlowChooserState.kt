/*
 * Screen state: the current MFA preferences and whether the email row shows.
 */
package com.xm.feature.authentication.presentation.mfa.chooser

import com.xm.contract.feature_authentication.model.MfaPreferences

data class MfaFlowChooserState(
    val mfaPreferences: MfaPreferences,
    val isEmailMfaAvailable: Boolean,
)
