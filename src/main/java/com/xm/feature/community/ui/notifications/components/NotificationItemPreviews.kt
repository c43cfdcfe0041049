/*
 * Holds preview content for the notification row. Each sample item (post, community and group) is
 * drawn on its own with a no-op click handler, and again inside NotificationsTopBarContainer. The
 * wrapped variants reuse the plain lambdas, so editing a sample item or its plain preview changes
 * both views.
 */
package com.xm.feature.community.ui.notifications.components

import androidx.compose.runtime.Composable

private val itemPreviewWithTitle = @Composable {
    NotificationItem(item = samplePostItem, onItemClick = {})
}

private val itemPreviewWithTitleInTopBar =
    @Composable {
        NotificationsTopBarContainer(content = itemPreviewWithTitle)
    }

private val itemPreviewWithUnread = @Composable {
    // Renders the item with hasRead set to true.
    NotificationItem(item = samplePostItem.copy(hasRead = true), onItemClick = {})
}

private val itemPreviewWithUnreadInTopBar =
    @Composable {
        NotificationsTopBarContainer(content = itemPreviewWithUnread)
    }

private val itemPreviewWithAvatar = @Composable {
    NotificationItem(item = sampleCommunityItem, onItemClick = {})
}

private val itemPreviewWithAvatarInTopBar =
    @Composable {
        NotificationsTopBarContainer(content = itemPreviewWithAvatar)
    }

/**
 * Uses the group sample, which differs from the post and community samples above.
 */
private val itemPreviewWithAction = @Composable {
    NotificationItem(item = sampleGroupItem, onItemClick = {})
}

private val itemPreviewWithActionInTopBar =
    @Composable {
        NotificationsTopBarContainer(content = itemPreviewWithAction)
    }
