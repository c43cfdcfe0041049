/*
 * Applies CheckUserStatusFunction to each CheckUserStatus event and merges the resulting streams.
 */
package com.xm.app.documentvalidation.ui.details

import com.trading.core.ui.mvvm.MVVM
import com.xm.app.documentvalidation.ui.details.AccountValidationDetailsContract.StateTransition

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

class CheckUserStatusTransformer(
    private val viewModel: AccountValidationDetailsViewModel,
) : ObservableTransformer<MVVM.Event, StateTransition> {
    override fun apply(upstream: Observable<MVVM.Event>): ObservableSource<StateTransition> {
        // flatMap gives each event its own inner stream. These streams are empty, so nothing
        // reaches the state machine from this chain.
        return upstream.flatMap(CheckUserStatusFunction(viewModel))
    }
}
