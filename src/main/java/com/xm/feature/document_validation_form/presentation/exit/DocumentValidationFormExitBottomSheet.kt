package com.xm.feature.document_validation_form.presentation.exit

import com.trading.common.ui.bottomsheets.ActionBottomSheetDialog
import com.trading.common.ui.bottomsheets.BottomSheetViewAction
import com.trading.common.ui.bottomsheets.BottomSheetViewState
import com.xm.feature.document_validation_form.domain.DocumentValidationFormAction
import com.xm.tka.ui.OptionalViewStore
import javax.inject.Inject

/**
 * All behaviour comes from ActionBottomSheetDialog; this class only fixes the action type so Hilt
 * can inject a matching view store (the form's exit sheet, DocumentValidationFormFeatureModule).
 */
internal class DocumentValidationFormExitBottomSheet @Inject constructor(
    viewStore: OptionalViewStore<BottomSheetViewState.ActionBottomSheetViewState<DocumentValidationFormAction>, BottomSheetViewAction<DocumentValidationFormAction>>
) : ActionBottomSheetDialog<DocumentValidationFormAction>(
    // the common sheet takes any sheet state and action: the form's are one kind of each
    @Suppress("UNCHECKED_CAST")
    (viewStore as OptionalViewStore<BottomSheetViewState, BottomSheetViewAction<Any>>)
)
