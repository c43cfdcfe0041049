package com.xm.webapp.activities.listeners

/**
 * Implemented by the home screen: selects one of its bottom navigation tabs.
 */
interface HomeScreenTabsNavigationListener {
    fun onNavigationTabSelected(tab: HomeScreenNavigationTab)
}
