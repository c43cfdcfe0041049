/*
 * Badge states: nothing to show, notifications present, or at least one unread.
 */
package com.xm.feature.community.data.notification

sealed interface NotificationCountState {
    data object NotAvailable: NotificationCountState
    data object Available: NotificationCountState
    data object HasUnread: NotificationCountState
}
