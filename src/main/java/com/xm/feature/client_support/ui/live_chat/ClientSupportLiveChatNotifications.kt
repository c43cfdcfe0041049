package com.xm.feature.client_support.ui.live_chat

import com.xm.feature.client_support.ui.live_chat.ClientSupportLiveChatContact.UiState
import kotlinx.coroutines.channels.Channel

/**
 * Process-wide buffered channel. A send suspends only once the buffer is full.
 */
val notificationChannel = Channel<UiState>(Channel.BUFFERED)
