/*
 * Forwards each top-bar scroll state from a flow to the activity's toolbar through applyScroll.
 */
package com.xm.app.home

import com.xm.app.views.home.HomeTobBar
import kotlinx.coroutines.flow.FlowCollector

class TopBarStateCollector(private val activity: HomeActivity) : FlowCollector<HomeTobBar.TopBarState> {
    override suspend fun emit(value: HomeTobBar.TopBarState) {
        activity.binding.toolbar.applyScroll(value)
    }
}
