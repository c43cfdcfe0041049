package com.trading.common.net.error

import com.trading.common.net.ApiError
import com.trading.model.MfaType

/**
 * Sealed, so a `when` over it is exhaustive and subtypes stay in this module.
 */
sealed class StepUpError : ApiError {
    /**
     * Final, so no subtype can supply its own message key.
     */
    final override val messageKey: String = ""

    /**
     * Emitted when an action requires an additional MFA step.
     *
     * @property mfaType indicates which MFA type is required
     * @property actionType the action which requires MFA
     */
    data class StepUpRequired(val mfaType: MfaType, val actionType: String) : StepUpError()
}
