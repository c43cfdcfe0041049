/*
 * Lets a user type through only when the banner state that stateFor gives for it differs from the
 * state machine's current state.
 */
package com.xm.app.documentvalidation.ui.statusbanner

import com.xm.webTrader.models.external.user.UserType

import io.reactivex.rxjava3.functions.Predicate

internal class NotCurrentStatePredicate(
    private val viewModel: ValidationStatusBannerViewModel
) : Predicate<UserType> {
    override fun test(t: UserType): Boolean =
            ValidationStatusBannerViewModel.stateFor(t) != viewModel.stateMachine.state
}
