/*
 * Declares an empty presenter interface for live-chat notifications, with no members.
 */
package com.xm.feature.client_support.ui.live_chat

interface ClientSupportLiveChatNotificationsPresenter {
}
