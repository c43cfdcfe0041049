/*
 * Internal actions wrap the child parts' actions (remote form, bottom sheet, API fetch) so the
 * combined reducer can route each to its part.
 */
package com.xm.feature.document_validation_form.domain

import com.trading.common.ui.bottomsheets.BottomSheetViewAction
import com.trading.core.tka.state.ApiCallAction
import com.trading.feature.remoteform.domain.form.FormAction

internal sealed class DocumentValidationFormActionInternal : DocumentValidationFormAction() {
    data class RemoteForm(val formAction: FormAction) : DocumentValidationFormActionInternal()
    data class BottomSheet(val bottomSheetViewAction: BottomSheetViewAction<Any>) : DocumentValidationFormActionInternal()
    /**
     * The pullback's prism picks out only this case and wraps the fetch's results back into it.
     */
    data class FetchAPICall(val apiCallAction: ApiCallAction<Any?, Any?>) : DocumentValidationFormActionInternal()
}
