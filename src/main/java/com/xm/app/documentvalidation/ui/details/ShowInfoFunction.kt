/*
 * Wraps each ShowInfo event in an EventTransition. The state machine shows the info sheet only for
 * not-validated live users and does nothing for anyone else. A different event type makes the cast
 * throw.
 */
package com.xm.app.documentvalidation.ui.details

import com.trading.core.ui.mvvm.MVVM
import com.xm.app.documentvalidation.ui.details.AccountValidationDetailsContract.Event
import com.xm.app.documentvalidation.ui.details.AccountValidationDetailsContract.StateTransition

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class ShowInfoFunction : Function<MVVM.Event, ObservableSource<StateTransition>> {

    override fun apply(t: MVVM.Event): ObservableSource<StateTransition> {
        val event = t as Event.ShowInfo;
        return Observable.just<StateTransition>(StateTransition.EventTransition(event))
    }
}
