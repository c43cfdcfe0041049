/*
 * Holds the one value the change-email screen renders, its continue button's state.
 */
package com.xm.feature.account_creation.presentation.change_email

import com.trading.common.ui.buttons.ButtonState

data class ChangeEmailViewState(
  val buttonState: ButtonState,
)
