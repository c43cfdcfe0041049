package com.trading.feature.remoteform.domain.form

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
