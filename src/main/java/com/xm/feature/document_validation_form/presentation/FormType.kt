package com.xm.feature.document_validation_form.presentation

/**
 * Which questionnaire the screen shows: CRS or MiFID.
 */
enum class FormType {
    CRS,
    MIFID,
}
