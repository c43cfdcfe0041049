/*
 * Maps each OpenRequiredInformation event through OpenRequiredInformationFunction, which produces
 * exactly one EventTransition per event.
 */
package com.xm.app.documentvalidation.ui.details

import com.trading.core.ui.mvvm.MVVM
import com.xm.app.documentvalidation.ui.details.AccountValidationDetailsContract.StateTransition

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

class OpenRequiredInformationTransformer() : ObservableTransformer<MVVM.Event, StateTransition> {
    override fun apply(upstream: Observable<MVVM.Event>): ObservableSource<StateTransition> {
        return upstream.flatMap(OpenRequiredInformationFunction())
    }
}
