/*
 * Error whose default message says that step-up does not support resending the code.
 */
package com.xm.feature.authentication.domain

internal data class StepUpResendError(
    override val message: String = "StepUp does not support resend code."
) : Error(message)
