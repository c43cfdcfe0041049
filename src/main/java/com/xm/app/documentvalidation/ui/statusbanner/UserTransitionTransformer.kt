/*
 * Turns the Init event stream into state transitions for the banner, running each event through
 * UserTransitionFunction.
 */
package com.xm.app.documentvalidation.ui.statusbanner

import com.trading.core.ui.mvvm.MVVM
import com.xm.webTrader.managers.UserManager

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

/**
 * Each Init is handed to UserTransitionFunction, whose transitions go on to the state machine.
 */
internal class UserTransitionTransformer(
    private val viewModel: ValidationStatusBannerViewModel,
    private val userManager: UserManager
) : ObservableTransformer<MVVM.Event, ValidationStatusBannerContract.StateTransition> {

    /**
     * flatMap merges rather than replaces, so a second Init starts another user-type stream beside
     * the first, and transitions from both reach the state machine.
     */
    override fun apply(upstream: Observable<MVVM.Event>): ObservableSource<ValidationStatusBannerContract.StateTransition> =
            upstream.flatMap(UserTransitionFunction(viewModel, userManager))
}
