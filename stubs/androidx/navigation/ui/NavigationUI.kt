// Stand-in for androidx.navigation:navigation-ui (not served here): only the member the app calls,
// NavigationUI.onNavDestinationSelected, used by com.xm.app.views.HomeBottomNavigationView for the
// home screen's bottom tabs.
package androidx.navigation.ui

import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions

object NavigationUI {

    /**
     * Navigates to the destination whose id is the menu item's id, as a bottom tab does: the tab
     * is opened once (single top), the stack is cut back to the graph's start destination with the
     * left tab's state saved, and a tab opened again gets its saved state back.
     * Returns whether the controller is now at the item's destination (false when the graph has
     * no destination with that id).
     */
    @JvmStatic
    fun onNavDestinationSelected(item: MenuItem, navController: NavController): Boolean {
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setRestoreState(true)
            .setPopUpTo(navController.graph.findStartDestination().id, inclusive = false, saveState = true)
            .build()
        return try {
            navController.navigate(item.itemId, null, options)
            navController.currentDestination?.id == item.itemId
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
