/*
 * Nests a kotlinx-serializable data model pairing a sensitive action type with its required MFA
 * type.
 */
package com.trading.common.net.error

import com.trading.model.MfaType
import kotlinx.serialization.Serializable

internal class StepUpErrorHandler {
    @Serializable
    data class StepUpRequiredError(
        val sensitiveActionType: String,
        val mfaType: MfaType,
    )
}
