/*
 * Holds the home drawer's state for HomeActivity. setup stores the view models and builds the
 * header and live-chat binding models, and setupToolBar creates the drawer toggle with its badge.
 * resolveBehaviour then binds the navigation view's menu items and observes the account and header
 * states for the lifecycle. setup must run before resolveBehaviour, whose lateinit reads otherwise
 * throw. refreshToolbar and updateLiveChatVisibility do nothing if called earlier, since they
 * check for the live-chat model first.
 */
package com.xm.webapp.activities

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ObservableBoolean
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.toLiveData
import androidx.lifecycle.Observer
import com.xm.app.homenavigation.HomeNavigationAccountItemViewBindingModel
import com.xm.app.homenavigation.HomeNavigationAccountItemViewModel
import com.xm.app.homenavigation.HomeNavigationHeaderContract
import com.xm.app.homenavigation.HomeNavigationHeaderViewBindingModel
import com.xm.app.homenavigation.HomeNavigationHeaderViewModel
import com.xm.app.homenavigation.HomeNavigationLiveChatViewBindingModel
import com.xm.logger.BugTracker
import com.xm.webapp.R
import com.xm.webapp.databinding.HomeNavigationAccountItemViewBinding
import com.xm.webapp.databinding.HomeNavigationHeaderViewBinding
import com.xm.webapp.databinding.HomeNavigationSupportItemViewBinding
import com.xm.webapp.ui.viewmodels.HomeScreenVM
import com.xm.webapp.views.custom.BadgeDrawerDrawable
import com.xm.webapp.views.custom.navigation.HomeNavigationView

/**
 * All lateinit models are set by setup, before resolveBehaviour; only livechatNotifications is
 * checked before use.
 */
class HomeInitializerHelperImpl : HomeInitializerHelper {
    lateinit var homeScreenVm : HomeScreenVM
    lateinit var navHeaderViewBindingModel: HomeNavigationHeaderViewBindingModel
    lateinit var navHeaderViewModel: HomeNavigationHeaderViewModel
    lateinit var livechatNotifications: HomeNavigationLiveChatViewBindingModel
    lateinit var navAccountItemViewModel: HomeNavigationAccountItemViewModel

    val accountItemBindingModel = HomeNavigationAccountItemViewBindingModel()
    /**
     * DrawerToggle writes this when the drawer opens and reads it back when it closes, so the bug
     * tracker returns to the screen shown before the menu.
     */
    var previousScreenTag: BugTracker.ScreenTag? = null
    /**
     * Null until setupToolBar runs, and setupDrawerToggle does nothing while it is null.
     */
    var drawerToggle: DrawerToggle? = null

    override fun setup(
        homeScreenVm: HomeScreenVM,
        navAccountItemViewModel: HomeNavigationAccountItemViewModel,
        navHeaderViewModel: HomeNavigationHeaderViewModel,
        isEmailLogin: Boolean,
        hasPendingMessages: ObservableBoolean,
    ) {
        this.homeScreenVm = homeScreenVm
        this.navAccountItemViewModel = navAccountItemViewModel
        this.navHeaderViewModel = navHeaderViewModel
        navHeaderViewBindingModel = HomeNavigationHeaderViewBindingModel(isEmailLogin)
        livechatNotifications = HomeNavigationLiveChatViewBindingModel(hasPendingMessages)
    }

    override fun setupToolBar(activity: Activity, drawerLayout: DrawerLayout, toolbar: Toolbar, badgeCount: Int): ActionBarDrawerToggle {
        val toggle = DrawerToggle(activity, drawerLayout, toolbar, this)
        drawerToggle = toggle
        updateBadge(toggle, activity, badgeCount)
        // syncState applies the drawer's current open or closed state to the newly set icon.
        toggle.syncState()
        return toggle
    }

    override fun setupDrawerToggle(activity: Activity, badgeCount: Int) {
        drawerToggle?.let {
            updateBadge(it, activity, badgeCount)
            it.syncState()
        }
    }

    override fun resolveBehaviour(lifecycle: LifecycleOwner, homeNavigationView: HomeNavigationView) {
        // The screen view model becomes the presenter, and its pending action is pointed at
        // updateLiveChatVisibility so the presenter can re-check the live-chat badge.
        homeNavigationView.presenter = homeScreenVm.apply { pendingAction = { updateLiveChatVisibility() } }
        homeNavigationView.setUiModel(homeScreenVm.navigationView)
        with(homeNavigationView.menu) {
            val accountItem = findItem(R.id.itemAccounts)
            // A menu item without an action view is left unbound.
            accountItem.actionView?.let { HomeNavigationAccountItemViewBinding.bind(it).setModel(accountItemBindingModel) }
            accountItem.isVisible = true

            // Account states are converted to LiveData, so updates reach the binding model only
            // while lifecycle is active and stop when it is destroyed.
            navAccountItemViewModel.viewStates.toLiveData().observe(lifecycle, Observer { stateLD ->
                    accountItemBindingModel.update(stateLD)
            })
            val welcomeItem = findItem(R.id.itemWelcome)
            welcomeItem.actionView?.let { HomeNavigationHeaderViewBinding.bind(it).setModel(navHeaderViewBindingModel) }
            val welcomeStates = navHeaderViewModel.viewStates
            welcomeStates.toLiveData().observe(lifecycle, { state ->
                // A hidden header hides the welcome item; any prompt keeps it and re-checks live chat.
                when (state) {
                    // Nothing in this observer makes the item visible again, so a later non-hidden
                    // state leaves it hidden.
                    HomeNavigationHeaderContract.State.Hidden -> welcomeItem.isVisible = false
                    else -> updateLiveChatVisibility()
                }
            })

            // Support
            findItem(R.id.itemLiveChat)
                .actionView?.let {
                    // The support item's badge reads its visibility from livechatNotifications,
                    // which updateLiveChatVisibility sets.
                    HomeNavigationSupportItemViewBinding.bind(it).setModel(livechatNotifications)
                }
        }
    }

    override fun refreshToolbar() = updateLiveChatVisibility()

    // Shows the live chat badge only while live chat has messages
    fun updateLiveChatVisibility() {
        // Before setup the model is absent, so this check turns early calls into no-ops instead of
        // throwing.
        if (::livechatNotifications.isInitialized) {
            if (livechatNotifications.notificationsExist.get()) {
                livechatNotifications.badgeVisibility.set(View.VISIBLE)
            } else {
                livechatNotifications.badgeVisibility.set(View.GONE)
            }
        }
    }

    companion object {
        /**
         * Replaces the toggle's icon with a fresh BadgeDrawerDrawable on each call. A count of 3
         * shows the text "3", while zero or a negative count hides the badge with empty text.
         */
        fun updateBadge(drawerToggle: DrawerToggle, context: Context, count: Int) {
            if (count > 0) {
                val drawable = BadgeDrawerDrawable(context)
                drawable.badgeVisible = true
                val countString = count.toString()
                drawable.badgeText = countString
                drawerToggle.drawerArrowDrawable = drawable
            } else {
                val drawable = BadgeDrawerDrawable(context)
                drawable.badgeVisible = false
                drawable.badgeText = ""
                drawerToggle.drawerArrowDrawable = drawable
            }
        }
    }
}
