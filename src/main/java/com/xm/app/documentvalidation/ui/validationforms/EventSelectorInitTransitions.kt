/*
 * Turns the screen's event stream into state transitions. Each event goes to
 * EventSelectorInitTransitionsApply, and flatMap subscribes to every stream it returns and merges
 * their output, so a second Init would start a second, concurrent set of transition streams.
 */
package com.xm.app.documentvalidation.ui.validationforms

import com.trading.core.ui.mvvm.BaseViewModel
import com.xm.app.documentvalidation.domain.DocumentValidationManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

/**
 * Holds the three collaborators only to pass them on to the per-event mapper.
 */
class EventSelectorInitTransitions(
    private val eventProcessor: BaseViewModel.EventProcessor,
    private val viewModel: ValidationFormsViewModel,
    private val documentValidationManager: DocumentValidationManager,
) : ObservableTransformer<Any, Any> {
    override fun apply(eventStream: Observable<Any>): ObservableSource<Any> {
        // EventSelectorInitTransitionsApply gets the same processor, ViewModel and manager; any event
        // reaching it that is not Init throws.
        return eventStream.flatMap(
            EventSelectorInitTransitionsApply(
                eventProcessor,
                viewModel,
                documentValidationManager
            )
        )
    }
}
