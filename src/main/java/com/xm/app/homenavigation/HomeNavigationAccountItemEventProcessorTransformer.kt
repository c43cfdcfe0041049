/*
 * Turns account-item events into state transitions. Each event is flat-mapped through the init
 * mapper, which subscribes to the user's type, and the transitions from every event merge into one
 * stream.
 */
package com.xm.app.homenavigation

import com.trading.core.ui.mvvm.MVVM
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

class HomeNavigationAccountItemEventProcessorTransformer(
    private val viewModel: HomeNavigationAccountItemViewModel
) : ObservableTransformer<MVVM.Event, HomeNavigationAccountItemContract.StateTransition> {

    override fun apply(eventStream: Observable<MVVM.Event>): ObservableSource<HomeNavigationAccountItemContract.StateTransition> = eventStream
        .flatMap(HomeNavigationAccountItemInitMapper(viewModel))
}
