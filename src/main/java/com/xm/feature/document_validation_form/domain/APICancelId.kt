package com.xm.feature.document_validation_form.domain

import com.xm.feature.document_validation_form.presentation.FormType

/**
 * Cancel record id for API calls
 */
private data class APICancelId(val type: FormType)
