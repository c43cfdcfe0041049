/*
 * Shows or hides the community tab of the home bottom navigation, setting that menu item's
 * visibility from each boolean the RxJava source emits.
 */
package com.xm.app.home

import com.xm.app.views.HomeBottomNavigationView
import com.xm.webapp.databinding.ActivityHomeLandingPageBinding
import io.reactivex.rxjava3.functions.Consumer

class BottomNavigationConsumer(
    private val binding: ActivityHomeLandingPageBinding,
) : Consumer<Boolean> {
    override fun accept(isVisible: Boolean) {
        binding.bottomNavigation.menu.findItem(HomeBottomNavigationView.BottomNavigationTabs.ACTION_COMMUNITY_TAB.menuId).isVisible =
            isVisible
    }
}
