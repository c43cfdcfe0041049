/*
 * Holds the single button state shared by the partner code error screen.
 */
package com.xm.feature.account_creation.presentation.partner_code_error

import com.trading.common.ui.buttons.ButtonState

data class RegisterNoPartnerCodeViewState(
    val loadingButtonState: ButtonState = ButtonState.Enabled
)
