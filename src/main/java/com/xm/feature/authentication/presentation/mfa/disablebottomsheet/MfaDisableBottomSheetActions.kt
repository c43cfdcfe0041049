/*
 * Click callbacks that the MFA disable sheet forwards to its owner.
 */
package com.xm.feature.authentication.presentation.mfa.disablebottomsheet

interface MfaDisableBottomSheetActions {
    fun onCloseClick()
    fun onDisableClick()
    fun onCancelClick()
}
