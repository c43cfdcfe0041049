/*
 * Holds the live-chat navigation item's observable state: an injected notifications flag and a
 * badge visibility that starts hidden.
 */
package com.xm.app.homenavigation

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import javax.inject.Inject

class HomeNavigationLiveChatViewBindingModel @Inject constructor(
    val notificationsExist: ObservableBoolean
) : HomeNavigationLiveChatItemContract.BindingModel {

    val badgeVisibility = ObservableInt(View.GONE)
}
