/*
 * Maps the Init event to transitions drawn from the validation manager's events and upload events,
 * which are merged into one stream and each passed through GetTransition.
 */
package com.xm.app.documentvalidation.ui.validationforms

import com.trading.core.ui.mvvm.BaseViewModel
import com.trading.core.ui.mvvm.MVVM
import com.xm.app.documentvalidation.domain.DocumentValidationManager
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Observable

class EventSelectorInitTransitionsApply(
    private val eventProcessor: BaseViewModel.EventProcessor,
    private val viewModel: ValidationFormsViewModel,
    private val documentValidationManager: DocumentValidationManager,
) : Function<Any, Any> {
    override fun apply(event: Any): Any {
        (event as MVVM.Event) as ValidationFormsContract.Event.Init
        // With Int.MAX_VALUE, flatMap puts no limit on how many inner transition streams run at
        // once.
        val transitions = Observable.merge(documentValidationManager.events, documentValidationManager.uploadEvents)
            .flatMap(GetTransition, Int.MAX_VALUE)
        return eventProcessor.of(transitions).source
    }
}
