package com.xm.feature.client_support.ui.live_chat

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Observer
import com.livechatinc.inappchat.ChatWindowView
import com.xm.feature.client_support.preferences.ClientSupportSharedPreferences
import com.xm.feature.client_support.ui.live_chat.ClientSupportLiveChatContact.UiState
import com.xm.webTrader.managers.UserManager
import com.xm.webTrader.managers.UserState
import com.xm.webTrader.models.external.user.UserModel
import kotlinx.coroutines.channels.Channel

/**
 * Process-wide buffered channel. A send suspends only once the buffer is full.
 */
val notificationChannel = Channel<UiState>(Channel.BUFFERED)

/**
 * The live-chat badge of a screen: [hasPendingMessages] follows the stored pending-message flag
 * while a user is logged in, and [chatWindowView] is the chat window the screen hosts, if any.
 * Screens take it by delegation: `ClientSupportLiveChatNotifications by ClientSupportLiveChatNotifications()`.
 */
interface ClientSupportLiveChatNotifications {
    val hasPendingMessages: ObservableBoolean
    var chatWindowView: ChatWindowView?

    /** Follows the user's log-in state until [stopObservingUser]. */
    fun startObservingUser(
        userProvider: Lazy<UserModel?>,
        clientSupportSharedPreferences: ClientSupportSharedPreferences,
        userManager: UserManager,
    )

    fun stopObservingUser(userManager: UserManager)

    companion object {
        operator fun invoke(): ClientSupportLiveChatNotifications = ClientSupportLiveChatNotificationsImpl()
    }
}

private class ClientSupportLiveChatNotificationsImpl : ClientSupportLiveChatNotifications {
    override val hasPendingMessages = ObservableBoolean(false)
    override var chatWindowView: ChatWindowView? = null
    private var userObserver: Observer<UserState>? = null

    override fun startObservingUser(
        userProvider: Lazy<UserModel?>,
        clientSupportSharedPreferences: ClientSupportSharedPreferences,
        userManager: UserManager,
    ) {
        stopObservingUser(userManager)
        val observer = Observer<UserState> { state ->
            // A logged-out user has no chat, so no badge; the user model is read only once a
            // log-in is seen.
            hasPendingMessages.set(
                state is UserState.LoggedIn &&
                    userProvider.value != null &&
                    clientSupportSharedPreferences.hasPendingMessage()
            )
        }
        userObserver = observer
        userManager.userState.observeForever(observer)
    }

    override fun stopObservingUser(userManager: UserManager) {
        userObserver?.let { userManager.userState.removeObserver(it) }
        userObserver = null
    }
}
