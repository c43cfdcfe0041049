/*
 * Forwards each boolean to the wrapped collector only while the bottom navigation's selected item
 * is the home tab; values emitted while another tab is selected are dropped.
 */
package com.xm.app.home

import com.xm.app.views.HomeBottomNavigationView
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedHomeTabCollector(
    private val collector: FlowCollector<Boolean>,
    private val activity: HomeActivity
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (activity.binding.bottomNavigation.selectedItemId == HomeBottomNavigationView.BottomNavigationTabs.ACTION_HOME_TAB.menuId) {
            collector.emit(value)
        }
    }
}
