package com.xm.webapp.activities.listeners

import com.trading.common.ui.text.LinksObservable

/**
 * Observes the links of a text view: a trading link (trading://...) opens [tab] on the home screen
 * through the navigation listener the host sets (none while detached). Other links are left to
 * their own observers.
 */
class HomeScreenTabNavigationActionObserver(
    private val tab: HomeScreenNavigationTab
) : (LinksObservable.LinkType.Known) -> Unit {

    private var navigationListener: HomeScreenTabsNavigationListener? = null

    fun setNavigationListener(listener: HomeScreenTabsNavigationListener?) {
        navigationListener = listener
    }

    override fun invoke(link: LinksObservable.LinkType.Known) {
        if (link is LinksObservable.LinkType.Known.Trading) {
            navigationListener?.onNavigationTabSelected(tab)
        }
    }
}
