/*
 * Tells toggle callbacks which row fired: AppMfa or EmailMfa.
 */
package com.xm.feature.authentication.presentation.mfa.chooser

sealed class MfaToggleType {
    data object AppMfa : MfaToggleType()
    data object EmailMfa : MfaToggleType()
}
