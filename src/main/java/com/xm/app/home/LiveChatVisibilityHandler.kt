/*
 * Refreshes home screen UI after a change in pending messages: it updates the landing page,
 * redraws the toolbar and, only when a drawer toggle exists, rebuilds the toggle with a recomputed
 * badge.
 */
package com.xm.app.home

class LiveChatVisibilityHandler(private val activity: HomeActivity) {

    suspend operator fun invoke(pendingMessages: Boolean) {
        activity.homeViewModel.updateLandingPage(activity.hasPendingMessages)
        activity.refreshToolbar()
        activity.drawerToggle?.let {
            // The badge count combines the activity's pending-messages flag with the current
            // unread notifications count.
            val currentCountBadge = HomeViewModel.getNotificationBadgeCount(
                activity.hasPendingMessages,
                activity.homeViewModel.unreadNotificationsCount.value
            )
            activity.setupDrawerToggle(activity, currentCountBadge)
        }
    }
}
