/*
 * Shows a year option picker bottom sheet driven by the remote form's store. The injected
 * constructor scopes the store so the view sees state only while the Optional holds a FormState.
 * It then passes the view store to the option picker base class.
 */
package com.trading.feature.remoteform.presentation

import com.trading.common.ui.bottomsheets.BottomSheetViewAction
import com.trading.common.ui.bottomsheets.BottomSheetViewState
import com.trading.common.ui.bottomsheets.OptionPickerBottomSheetDialog
import com.trading.feature.remoteform.domain.form.FormAction
import com.trading.feature.remoteform.domain.form.FormState
import com.trading.feature.remoteform.domain.selector.YearPickerPayload
import com.xm.tka.Store
import com.xm.tka.ui.OptionalViewStore
import java.util.Optional
import javax.inject.Inject

class FormYearPickerDialog(
    viewStore: OptionalViewStore<BottomSheetViewState, BottomSheetViewAction<Any>>
) : OptionPickerBottomSheetDialog<YearPickerPayload>(viewStore) {
    /**
     * Dialog options come from the form's yearPickerViewState, kept inside the Optional. The chosen entry
     * returns to the store as FormAction.YearPicker.
     */
    @Inject
    constructor(
        store: Store<Optional<FormState>, FormAction>
    ) : this(
        OptionalViewStore.create(
            store.scope(
                { state -> state.map<BottomSheetViewState> { it.yearPickerViewState } },
                { action: BottomSheetViewAction<Any> ->
                    @Suppress("UNCHECKED_CAST")
                    FormAction.YearPicker(action as BottomSheetViewAction<YearPickerPayload>)
                }
            )
        )
    )
}
