/*
 * Models step-up events as a sealed type; MfaDisable carries the affected MFA type.
 */
package com.trading.common.net.error

import com.trading.model.MfaType

sealed interface StepUpEvent {
    data class MfaDisable(val mfaType: MfaType) : StepUpEvent
}
