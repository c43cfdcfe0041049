package com.xm.feature.community.ui.notifications.components

import androidx.compose.runtime.Composable

/**
 * Empty callbacks make clicks do nothing in previews.
 */
private val itemPreviewWithTitle = @Composable {
    NotificationItem(notificationItem = samplePostItem, callback = {})
}

/**
 * Each item preview is also shown inside the top bar container.
 */
private val itemPreviewWithTitleInTopBar =
    @Composable {
        NotificationsTopBarContainer(content = itemPreviewWithTitle)
    }

private val itemPreviewWithUnread = @Composable {
    // Renders the item with isRead set to true.
    NotificationItem(notificationItem = samplePostItem.copy(isRead = true), callback = {})
}

private val itemPreviewWithUnreadInTopBar =
    @Composable {
        NotificationsTopBarContainer(content = itemPreviewWithUnread)
    }

private val itemPreviewWithAvatar = @Composable {
    NotificationItem(notificationItem = sampleCommunityItem, callback = {})
}

private val itemPreviewWithAvatarInTopBar =
    @Composable {
        NotificationsTopBarContainer(content = itemPreviewWithAvatar)
    }

private val itemPreviewWithAction = @Composable {
    NotificationItem(notificationItem = sampleGroupItem, callback = {})
}

private val itemPreviewWithActionInTopBar =
    @Composable {
        NotificationsTopBarContainer(content = itemPreviewWithAction)
    }
