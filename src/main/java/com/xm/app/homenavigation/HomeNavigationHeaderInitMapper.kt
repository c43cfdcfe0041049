/*
 * Maps the header's Init event to the user-type stream, turning each emitted type into one header
 * transition.
 */
package com.xm.app.homenavigation

import com.trading.core.ui.mvvm.MVVM
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class HomeNavigationHeaderInitMapper(
    private val viewModel: HomeNavigationHeaderViewModel
) : Function<MVVM.Event, ObservableSource<HomeNavigationHeaderContract.StateTransition>> {

    override fun apply(event: MVVM.Event): ObservableSource<HomeNavigationHeaderContract.StateTransition> {
        // Any event other than Init fails this cast with a ClassCastException.
        event as HomeNavigationHeaderContract.Event.Init
        return (
            viewModel.userTypeUpdatesLazy.value.map(HomeNavigationHeaderUserTypeToTransition)
        )
    }
}
