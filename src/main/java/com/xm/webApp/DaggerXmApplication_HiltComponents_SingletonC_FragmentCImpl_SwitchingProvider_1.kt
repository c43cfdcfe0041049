/*
 * Creates a DocumentValidationFormViewModel from the caller's Store alone. It holds no provider
 * reference, since it injects nothing else.
 */
package com.xm.webapp

import com.xm.feature.document_validation_form.presentation.DocumentValidationFormViewModel
import com.xm.tka.Store

internal class DaggerXmApplication_HiltComponents_SingletonC_FragmentCImpl_SwitchingProvider_1 : DocumentValidationFormViewModel.Factory {
    override fun create(store: Store): DocumentValidationFormViewModel {
        return DocumentValidationFormViewModel(store)
    }
}
