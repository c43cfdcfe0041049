package com.xm.app.views

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem

import androidx.annotation.Keep
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI

import com.google.android.material.bottomnavigation.BottomNavigationView

import com.xm.webapp.R

import java.lang.ref.WeakReference

/**
 * Bottom navigation with navigation item
 */
class HomeBottomNavigationView(
    context: Context,
    attrs: AttributeSet?,
) : BottomNavigationView(context, attrs, R.attr.homeBottomNavigationStyle),
    BottomNavigationView.OnNavigationItemSelectedListener {

    private var tabListener: BottomNavigationCallback? = null
    var allItemsEnabled: Boolean = false

    /**
     * Set in setUpWithNavController; a selection before that call throws because this is still
     * uninitialised.
     */
    private lateinit var navController: NavController

    // While items are disabled only the home tab navigates; other tabs are reported to the listener
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return when {
            allItemsEnabled -> {
                tabListener?.onBottomNavigationItemSelected(item.itemId)
                true
            }
            // The non-local return skips the also block, so a disabled tab never navigates and
            // reports false.
            item.itemId != R.id.action_home -> {
                tabListener?.showNewAccountBottomSheet()
                return false
            }
            else -> true
        }.also {
            // Runs only when the item is accepted: all items enabled, or the home tab.
            NavigationUI.onNavDestinationSelected(item, navController)
        }
    }

    fun setUpWithNavController(navController: NavController, tabListener: BottomNavigationCallback) {
        this.navController = navController
        this.tabListener = tabListener
        setOnItemSelectedListener {
            NavigationUI.onNavDestinationSelected(it, navController)
        }
        // Keeps the selected item in sync with the current destination
        val weakReference = WeakReference(this)
        // The listener holds this view weakly, so the controller does not keep a detached view
        // alive.
        navController.addOnDestinationChangedListener(DestinationChangedListener(weakReference, navController))
        super.setOnNavigationItemSelectedListener(this)
    }

    /** Shows or hides the community tab. */
    fun setCommunityTabVisible(visible: Boolean) {
        menu.findItem(BottomNavigationTabs.ACTION_COMMUNITY_TAB.menuId)?.isVisible = visible
    }

    /** Checks the tab of the current destination, e.g. after a back press popped a destination. */
    fun syncWithDestination() {
        val destination = navController.currentDestination ?: return
        menu.findItem(destination.id)?.isChecked = true
    }

    /** Sets each tab's title again from its string, so the titles follow the app's language. */
    fun updateNavigation() {
        BottomNavigationTabs.entries.forEach { tab ->
            menu.findItem(tab.menuId)?.title = context.getString(tab.titleRes)
        }
    }

    override fun onDetachedFromWindow() {
        // After detach, tab selections are no longer reported.
        tabListener = null
        super.onDetachedFromWindow()
    }

    enum class BottomNavigationTabs(val titleRes: Int, val menuId: Int) {
        /**
         * Keeps each tab constant from being removed or renamed by code shrinking.
         */
        @Keep
        ACTION_HOME_TAB(R.string.tab_title_home, R.id.action_home),
        @Keep
        ACTION_QUOTE_TAB(R.string.tab_title_quotes_capitalised, R.id.action_quote),
        @Keep
        ACTION_FINDER_TAB(R.string.tab_title_instruments_capitalised, R.id.action_finder),
        @Keep
        ACTION_ORDERS_TAB(R.string.tab_title_orders_capitalised, R.id.action_orders),
        @Keep
        ACTION_COMMUNITY_TAB(R.string.tab_title_community_capitalised, R.id.action_community),
    }

    interface BottomNavigationCallback {
        /** A tap on a tab that is locked while not all items are enabled, e.g. for a visitor. */
        fun showNewAccountBottomSheet()
        fun onBottomNavigationItemSelected(menuItemId: Int)
    }
}
