/*
 * Picks the home screen's starting bottom navigation tab from the saved application model.
 * buildTabMap fills a shared title-to-tab map, and both lookups search only that map, so it must
 * run first. Before it runs, getCurrentTabId falls back to the home tab and getCurrentTab ignores
 * any pending tab.
 */
package com.xm.app.entity

import com.xm.app.views.HomeBottomNavigationView.BottomNavigationTabs
import com.xm.app.views.HomeBottomNavigationView.BottomNavigationTabs.ACTION_HOME_TAB
import com.xm.app.views.HomeBottomNavigationView.BottomNavigationTabs.ACTION_ORDERS_TAB
import com.xm.app.views.HomeBottomNavigationView.BottomNavigationTabs.ACTION_QUOTE_TAB
import com.xm.webapp.managers.XmSharedPreference
import com.xm.webapp.models.ApplicationModel

class DefaultPageSettingsHandlerImpl @javax.inject.Inject constructor(private val xmSharedPreference: XmSharedPreference) :
    DefaultPageSettingsHandler {

    /**
     * Only these tabs reach the map, and their order comes from the enum's declaration order, not
     * from this list.
     */
    private val enabledTabs = listOf(
        ACTION_HOME_TAB,
        ACTION_QUOTE_TAB,
        ACTION_ORDERS_TAB
    )

    private val tabMap = LinkedHashMap<String, BottomNavigationTabs>()

    override fun buildTabMap(mapToString: (Int) -> String): LinkedHashMap<String, BottomNavigationTabs> {
        // Keys are whatever mapToString returns for each titleRes. Repeated calls add to the same
        // map, and when two tabs give equal strings the later tab wins.
        BottomNavigationTabs.entries.filter { enabledTabs.contains(it) }.forEach { tab ->
            tabMap[mapToString(tab.titleRes)] = tab
        }
        return tabMap
    }

    override fun getCurrentTabId(): Int {
        val appModel: ApplicationModel = xmSharedPreference.getApplicationModel()
        val current = tabMap.values.firstOrNull {
            it == appModel.getDefaultTab()
        } ?: tabMap.values.firstOrNull() ?: ACTION_HOME_TAB
        return current.titleRes
    }

    override fun getCurrentTab(): BottomNavigationTabs {
        // A pending tab id is used once: it is cleared and saved before the tab is returned
        xmSharedPreference.getApplicationModel().getPendingTabId()?.let { pendingTabId ->
            tabMap.values.firstOrNull {
                it.menuId == pendingTabId
            }?.let {
                xmSharedPreference.getApplicationModel().clearPendingTabId()
                xmSharedPreference.saveApplicationModel(xmSharedPreference.getApplicationModel())
                return it
            }
        }
        // The saved default is returned without checking it against the map.
        return xmSharedPreference.getApplicationModel().getDefaultTab()
    }
}
