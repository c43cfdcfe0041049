/*
 * Prepends Init to the event stream, so every subscriber sees it before any event from the screen.
 */
package com.xm.app.documentvalidation.ui.validationforms

import com.trading.core.ui.mvvm.MVVM
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

class EventSelectorStartWithInit : ObservableTransformer<Any, Any> {
    override fun apply(eventStream: Observable<Any>): ObservableSource<Any> {
        // Init is the only event EventSelectorInitTransitionsApply accepts; it casts every event to it.
        return if (initialEvent != null) {
            eventStream.startWithItem(initialEvent!!)
        } else {
            eventStream
        }
    }
    /**
     * This is set during construction, so it already holds Init when apply runs, even though it is
     * declared below apply.
     */
    private val initialEvent: MVVM.Event? = ValidationFormsContract.Event.Init
}
