/*
 * Maps the Init event to a stream of state transitions built from the user's type, with
 * consecutive repeats removed and invalid transitions dropped.
 */
package com.xm.app.homenavigation

import com.trading.core.ui.mvvm.MVVM
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class HomeNavigationAccountItemInitMapper(
    private val viewModel: HomeNavigationAccountItemViewModel
) : Function<MVVM.Event, ObservableSource<HomeNavigationAccountItemContract.StateTransition>> {

    override fun apply(event: MVVM.Event): ObservableSource<HomeNavigationAccountItemContract.StateTransition> {
        // Only Init is accepted here. Any other event makes this cast throw a ClassCastException,
        // which errors the flat-mapped stream.
        event as HomeNavigationAccountItemContract.Event.Init
        return (
            viewModel.userTypeUpdatesLazy
                .value
                .distinctUntilChanged()
                .map(HomeNavigationAccountItemUserTypeToTransition)
                .filter(HomeNavigationAccountItemTransitionFilter)
        )
    }
}
