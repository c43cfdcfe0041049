/*
 * Public actions for the document validation form: ListenUpdates and SetFormUpdated track edits,
 * while Start and Stop bound its work.
 */
package com.xm.feature.document_validation_form.domain

sealed class DocumentValidationFormAction {
    object ListenUpdates : DocumentValidationFormAction()
    data class SetFormUpdated(val isFormUpdated: Boolean) : DocumentValidationFormAction()

    object Start : DocumentValidationFormAction()
    object Stop : DocumentValidationFormAction()
}
