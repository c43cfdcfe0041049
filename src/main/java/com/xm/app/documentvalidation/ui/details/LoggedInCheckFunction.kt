/*
 * Given true, it asks userManager to check the user status. In every case it returns an empty
 * observable, so the caller only sees completion and receives no transitions.
 */
package com.xm.app.documentvalidation.ui.details

import com.xm.app.documentvalidation.ui.details.AccountValidationDetailsContract.StateTransition

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class LoggedInCheckFunction(
    private val viewModel: AccountValidationDetailsViewModel,
) : Function<Boolean, ObservableSource<StateTransition>> {
    override fun apply(shouldCheck: Boolean): ObservableSource<StateTransition> {
        if (shouldCheck) {
            viewModel.userManager.checkUserStatus()
        }

        return Observable.empty()
    }
}
