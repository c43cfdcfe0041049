/*
 * One-shot events the change-email screen reacts to: dismissing it, a general error, or an error
 * naming the email.
 */
package com.xm.feature.account_creation.presentation.change_email

internal sealed class ChangeEmailEvent {
    object Dismiss : ChangeEmailEvent()
    data class ShowError(val throwable: Throwable) : ChangeEmailEvent()
    data class ShowEmailError(val email: String) : ChangeEmailEvent()
}
