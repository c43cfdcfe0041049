/*
 * Applies each top-bar state to the activity's toolbar. When a drawer toggle exists, it also sets
 * the toggle's arrow color and whether the drawer indicator shows.
 */
package com.xm.app.home

import com.xm.app.views.home.HomeTobBarContract
import kotlinx.coroutines.flow.FlowCollector

class HomeTobBarStateCollector(private val activity: HomeActivity) : FlowCollector<HomeTobBarContract.HomeTobBarState> {

    override suspend fun emit(state: HomeTobBarContract.HomeTobBarState) {
        with(activity) {
            binding.toolbar.updateState(state)

            // The toggle is nullable, and while it is null only the toolbar is updated.
            drawerToggle?.apply {
                // drawerIconColor is a color resource id, resolved through the activity.
                drawerArrowDrawable.color = getColor(state.drawerIconColor)
                isDrawerIndicatorEnabled = state.showDrawerIndicator
            }
        }
    }
}
