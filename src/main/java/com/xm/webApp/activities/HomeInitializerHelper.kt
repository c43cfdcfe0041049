package com.xm.webapp.activities

import android.app.Activity
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ObservableBoolean
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LifecycleOwner
import com.xm.app.homenavigation.HomeNavigationAccountItemViewModel
import com.xm.app.homenavigation.HomeNavigationHeaderViewModel
import com.xm.webapp.ui.viewmodels.HomeScreenVM
import com.xm.webapp.views.custom.navigation.HomeNavigationView

/**
 * The home screen's drawer set-up, which HomeActivity delegates to [HomeInitializerHelperImpl]:
 * the navigation models, the drawer toggle and its badge.
 */
interface HomeInitializerHelper {

    /** Takes the home screen's models; the header is expanded for an e-mail login; the live chat
     * badge follows [hasPendingMessages]. */
    fun setup(
        homeScreenVm: HomeScreenVM,
        navAccountItemViewModel: HomeNavigationAccountItemViewModel,
        navHeaderViewModel: HomeNavigationHeaderViewModel,
        isEmailLogin: Boolean,
        hasPendingMessages: ObservableBoolean,
    )

    /** Builds the drawer toggle of [toolbar] with the badge count and returns it. */
    fun setupToolBar(activity: Activity, drawerLayout: DrawerLayout, toolbar: Toolbar, badgeCount: Int): ActionBarDrawerToggle

    /** Redraws the toggle's badge with [badgeCount] and syncs it with the drawer. */
    fun setupDrawerToggle(activity: Activity, badgeCount: Int)

    /** Binds the drawer's navigation view to the models given to [setup], for [lifecycle]'s life. */
    fun resolveBehaviour(lifecycle: LifecycleOwner, homeNavigationView: HomeNavigationView)

    /** Re-checks the drawer's live-chat entry. */
    fun refreshToolbar()

    companion object {
        /** HomeActivity delegates to `HomeInitializerHelper()`: the implementation holding the state. */
        operator fun invoke(): HomeInitializerHelper = HomeInitializerHelperImpl()
    }
}
