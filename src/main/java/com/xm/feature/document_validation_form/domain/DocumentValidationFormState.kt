/*
 * Holds one questionnaire screen: its type, the fetch's call state, the form (null until fetched
 * or after leaving), the edited flag and the open sheet.
 */
package com.xm.feature.document_validation_form.domain

import com.trading.common.ui.bottomsheets.BottomSheetViewState
import com.trading.core.tka.state.ApiCallState
import com.trading.feature.remoteform.domain.form.FormState
import com.xm.feature.document_validation_form.presentation.FormType

data class DocumentValidationFormState(
    val type: FormType,
    val fetchApiCallState: ApiCallState<Any?>,
    val formState: FormState?,
    val isFormUpdated: Boolean,
    val bottomSheetState: BottomSheetViewState?
)
