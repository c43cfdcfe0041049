/*
 * Check-email screen callbacks, each a no-op unless overridden.
 */
package com.xm.feature.account_creation.presentation.check_email

interface CheckEmailActions {

  fun onOpenEmailApp() {}

  fun onChangeEmailClick() {}

  fun onResendClick() {}

  fun onClose() {}
}
