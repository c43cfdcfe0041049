package com.xm.feature.document_validation_form.domain

import com.xm.feature.document_validation_form.presentation.FormType

/**
 * Cancel record id for value calls
 */
internal data class ValuesCancelId(val type: FormType)
