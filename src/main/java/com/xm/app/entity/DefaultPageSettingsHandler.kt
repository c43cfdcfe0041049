/*
 * Contract for choosing the starting bottom navigation tab and mapping tab title strings to tabs.
 */
package com.xm.app.entity

import com.xm.app.views.HomeBottomNavigationView.BottomNavigationTabs

interface DefaultPageSettingsHandler {
    fun getCurrentTabId(): Int
    fun getCurrentTab(): BottomNavigationTabs
    fun buildTabMap(mapToString: (Int) -> String): LinkedHashMap<String, BottomNavigationTabs>
}
