/*
 * Shows a date picker bottom sheet bound to the remote form's store. The injected constructor
 * scopes the store so the view sees state only while the Optional holds a FormState. It wraps each
 * picker action as FormAction.DatePicker. The primary constructor then passes the scoped view
 * store and the language provider to the shared date picker base class.
 */
package com.trading.feature.remoteform.presentation

import com.trading.common.net.qualifier.LanguageProvider
import com.trading.common.ui.bottomsheets.BottomSheetViewAction
import com.trading.common.ui.bottomsheets.BottomSheetViewState
import com.trading.common.ui.bottomsheets.DatePickerBottomSheetDialog
import com.trading.feature.remoteform.domain.form.FormAction
import com.trading.feature.remoteform.domain.form.FormState
import com.trading.feature.remoteform.domain.selector.DatePickerPayload
import com.xm.tka.Store
import com.xm.tka.ui.OptionalViewStore
import java.util.Optional
import javax.inject.Inject

class FormDatePickerDialog(
    viewStore: OptionalViewStore<BottomSheetViewState, BottomSheetViewAction<Any>>,
    @LanguageProvider languageProvider: () -> String
) : DatePickerBottomSheetDialog<DatePickerPayload>(viewStore, languageProvider) {
    /**
     * Dialog state is the form's datePickerViewState, mapped inside the Optional. A picked date goes back
     * to the store as FormAction.DatePicker.
     */
    @Inject
    constructor(
        store: Store<Optional<FormState>, FormAction>,
        @LanguageProvider languageProvider: () -> String
    ) : this(
        OptionalViewStore.create(
            store.scope(
                { state -> state.map<BottomSheetViewState> { it.datePickerViewState } },
                { action: BottomSheetViewAction<Any> ->
                    @Suppress("UNCHECKED_CAST")
                    FormAction.DatePicker(action as BottomSheetViewAction<DatePickerPayload>)
                }
            )
        ),
        languageProvider
    )
}
