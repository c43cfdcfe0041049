/*
 * Callbacks the email-exists screen invokes for its close and button clicks.
 */
package com.xm.feature.account_creation.presentation.email_exist_error

interface EmailExistErrorActions {
    fun onPrimaryButtonClick()
    fun onSecondaryButtonClick()
    fun onChangeEmailClick()
}
