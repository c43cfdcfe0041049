/*
 * Holds the only state the disable sheet reads, which is its Disable button's state.
 */
package com.xm.feature.authentication.presentation.mfa.disablebottomsheet

import androidx.compose.runtime.internal.StabilityInferred
import com.trading.common.ui.buttons.ButtonState

@StabilityInferred(parameters = 1)
data class MfaDisableBottomSheetState(val buttonState: ButtonState)
