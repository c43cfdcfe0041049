package com.trading.feature.remoteform.domain.form

import com.trading.common.net.extractApiError
import com.trading.feature.remoteform.data.RemoteFormError
import com.trading.feature.remoteform.data.entity.FieldValidationError

/**
 * FieldValidation carries per-field errors; Other keeps an untyped payload; Unknown carries
 * nothing.
 */
sealed class FormSubmissionError {
    data class FieldValidation(val errors: List<FieldValidationError>) : FormSubmissionError()
    data class Other(val payload: Any) : FormSubmissionError()
    object Unknown : FormSubmissionError()
}

/**
 * A refused submission as the form shows it ([FormAction.SubmitFailed]): the server's field errors
 * inline, another API error as its payload, anything else as unknown.
 */
fun Throwable.toFormSubmissionError(): FormSubmissionError = when (val apiError = extractApiError()) {
    is RemoteFormError.FieldValidation -> FormSubmissionError.FieldValidation(apiError.errors)
    null -> FormSubmissionError.Unknown
    else -> FormSubmissionError.Other(apiError)
}
