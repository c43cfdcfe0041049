/*
 * Wraps a downstream collector and forwards a top bar state only when the view model's current top
 * bar state is the landing page variant; other states are dropped and never replayed.
 */
package com.xm.app.home

import com.xm.app.views.home.HomeTobBar
import com.xm.app.views.home.HomeTobBarContract
import kotlinx.coroutines.flow.FlowCollector

internal class LandingPageTopBarCollector(
    private val collector: FlowCollector<HomeTobBar.TopBarState>,
    private val activity: HomeActivity
) : FlowCollector<HomeTobBar.TopBarState> {

    override suspend fun emit(value: HomeTobBar.TopBarState) {
        if (activity.homeViewModel.topBarState.value is HomeTobBarContract.HomeTobBarState.LandingPage) {
            collector.emit(value)
        }
    }
}
