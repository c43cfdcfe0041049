package com.xm.feature.community.ui

/**
 * The home header's notifications button: hidden, shown with everything read, or shown with
 * unread notifications.
 */
enum class NotificationsState {
    GONE,
    ALL_READ,
    UNREAD,
}
