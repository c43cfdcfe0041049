/*
 * Turns one CheckUserStatus event into a stream with no transitions. It hands the current
 * shouldCheck flag to LoggedInCheckFunction, which refreshes the user when the flag is true. When
 * the stream completes, the flag is set to false.
 */
package com.xm.app.documentvalidation.ui.details

import com.trading.core.ui.mvvm.MVVM
import com.xm.app.documentvalidation.ui.details.AccountValidationDetailsContract.Event
import com.xm.app.documentvalidation.ui.details.AccountValidationDetailsContract.StateTransition

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class CheckUserStatusFunction(
    private val viewModel: AccountValidationDetailsViewModel,
) : Function<MVVM.Event, ObservableSource<StateTransition>> {
    override fun apply(t: MVVM.Event): ObservableSource<StateTransition> {
        t as Event.CheckUserStatus

        // The flag is read when each event arrives. After the first completion it is false, so
        // later checks skip the refresh unless something sets it true again.
        val source = Observable.just(viewModel.shouldCheck)
            .flatMap(LoggedInCheckFunction(viewModel))
            .doOnComplete { viewModel.shouldCheck = false }
        return source
    }
}
