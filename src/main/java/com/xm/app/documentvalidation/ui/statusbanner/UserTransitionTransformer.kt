package com.xm.app.documentvalidation.ui.statusbanner

import com.trading.core.ui.mvvm.BaseViewModel
import com.trading.core.ui.mvvm.MVVM
import com.xm.webTrader.managers.UserManager

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

/**
 * Each Init is handed to UserTransitionFunction together with the view model's processor, which
 * receives the resulting transitions.
 */
internal class UserTransitionTransformer(
    private val processor: BaseViewModel.EventProcessor,
    private val viewModel: ValidationStatusBannerViewModel,
    private val userManager: UserManager
) : ObservableTransformer<MVVM.Event, MVVM.StateTransition> {

    override fun apply(upstream: Observable<MVVM.Event>): ObservableSource<MVVM.StateTransition> =
            upstream.flatMap(UserTransitionFunction(processor, viewModel, userManager))
}
