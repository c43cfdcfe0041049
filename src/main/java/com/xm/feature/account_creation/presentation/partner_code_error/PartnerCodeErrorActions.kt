/*
 * Callbacks for the partner-code error screen, each defaulting to doing nothing.
 */
package com.xm.feature.account_creation.presentation.partner_code_error

interface PartnerCodeErrorActions {
    fun onClose() {}
    fun onChangePartnerCode() {}
    fun onResendWithoutCode() {}
}
