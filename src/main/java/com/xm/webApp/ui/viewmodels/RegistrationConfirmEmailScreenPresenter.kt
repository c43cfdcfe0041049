/*
 * Declares four callbacks an email-confirmation screen forwards to its implementer.
 */
package com.xm.webapp.ui.viewmodels

interface RegistrationConfirmEmailScreenPresenter {
    fun onResendClicked()
    fun onChangeEmailClicked()
    fun onSkip()
    fun onConfirm()
}
