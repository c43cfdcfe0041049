/*
 * Wraps each OpenUploadDocuments event in an EventTransition. The state machine answers it with
 * the OpenUploadDocuments effect and keeps the current state. A different event type makes the
 * cast throw.
 */
package com.xm.app.documentvalidation.ui.details

import com.trading.core.ui.mvvm.MVVM
import com.xm.app.documentvalidation.ui.details.AccountValidationDetailsContract.Event
import com.xm.app.documentvalidation.ui.details.AccountValidationDetailsContract.StateTransition

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class OpenUploadDocumentsFunction() : Function<MVVM.Event, ObservableSource<StateTransition>> {

    override fun apply(t: MVVM.Event): ObservableSource<StateTransition> {
        val event = t as Event.OpenUploadDocuments;
        return Observable.just<StateTransition>(StateTransition.EventTransition(event))
    }
}
