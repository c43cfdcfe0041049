/*
 * One-off check-email screen events: the email was resent, the resend failed, a profile error
 * occurred for an address, or the change-email step should open.
 */
package com.xm.feature.account_creation.presentation.check_email

import com.trading.model.Email

sealed class CheckEmailEvent {
  data class ShowEmailResent(internal val email: Email) : CheckEmailEvent()

  data class ShowEmailResentError(internal val throwable: Throwable) : CheckEmailEvent()

  data class ShowProfileError(internal val email: Email) : CheckEmailEvent()

  object OpenChangeEmail : CheckEmailEvent()
}
