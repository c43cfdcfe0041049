/*
 * Applies ModelStateFunction to each Init event and merges the streams it returns. Each Init opens
 * its own subscription to the user type stream.
 */
package com.xm.app.documentvalidation.ui.details

import com.trading.core.ui.mvvm.MVVM
import com.xm.app.documentvalidation.ui.details.AccountValidationDetailsContract.StateTransition

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

class ModelStateTransformer(
    private val viewModel: AccountValidationDetailsViewModel,
) : ObservableTransformer<MVVM.Event, StateTransition> {
    override fun apply(upstream: Observable<MVVM.Event>): ObservableSource<StateTransition> {
        return upstream.flatMap(ModelStateFunction(viewModel))
    }
}
