/*
 * Holds the live chat screen's possible states: loading, showing a language picker, opening a chat
 * with a group and user, or an error with an optional trading id and message.
 */
package com.xm.feature.client_support

import com.xm.webTrader.models.external.chat.ChatGroup
import com.xm.webTrader.models.external.user.UserModel

sealed class LiveChatState {
    internal data object Loading : LiveChatState()
    internal data object ShowLanguagePickerDialog : LiveChatState()
    internal data class OpenLiveChat(val chatGroup: ChatGroup, val userModel: UserModel) : LiveChatState()
    internal data class ShowError(val tradingId: String?, val message: String?) : LiveChatState()
}
