/*
 * Navigation and feedback signals from the view model, each handled by the form fragment with
 * navigation, dismissal or a toast.
 */
package com.xm.feature.document_validation_form.presentation

internal sealed interface DocumentValidationFormEvent {
    data object ToRemoteForm : DocumentValidationFormEvent
    data object ToExitBottomSheet : DocumentValidationFormEvent
    data object Close : DocumentValidationFormEvent
    data object ShowError : DocumentValidationFormEvent
}
