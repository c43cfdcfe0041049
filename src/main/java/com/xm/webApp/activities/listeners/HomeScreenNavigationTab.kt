package com.xm.webapp.activities.listeners

import com.xm.webapp.R

/**
 * The home screen's bottom navigation tabs; navigationId is the tab's menu item (and destination) id.
 */
enum class HomeScreenNavigationTab(val navigationId: Int) {
    TAB_HOME(R.id.action_home),
    TAB_QUOTES(R.id.action_quote),
    TAB_FINDER(R.id.action_finder),
    TAB_ORDERS(R.id.action_orders),
    TAB_COMMUNITY(R.id.action_community),
}
