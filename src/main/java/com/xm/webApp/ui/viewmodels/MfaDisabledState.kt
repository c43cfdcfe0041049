/*
 * Screen state for the MFA disable sheet, holding only the button's state.
 */
package com.xm.webapp.ui.viewmodels

import com.trading.common.ui.buttons.ButtonState

data class MfaDisabledState(
    val disableButtonState: ButtonState
)
