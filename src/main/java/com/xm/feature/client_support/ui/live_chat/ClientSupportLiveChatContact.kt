package com.xm.feature.client_support.ui.live_chat

import com.trading.common.ui.buttons.ButtonState
import com.trading.core.ui.databinding.BindableText
import com.xm.webTrader.models.external.chat.ChatGroup
import kotlinx.coroutines.flow.StateFlow

interface ClientSupportLiveChatContact {

    /**
     * Only the chat group and language fields lack defaults; a new state starts with empty name
     * and email, no error messages, nothing marked edited, and the button disabled.
     */
    data class UiState(
        val selectedChatGroupId: Int,
        val selectedChatGroupIsOnline: Boolean,
        val selectedChatGroupLanguage: String,
        val chatGroups: List<ChatGroup>,
        val buttonState: ButtonState = ButtonState.Disabled,
        val shownLanguage: String,
        val name: String = "",
        val email: String = "",
        val nameErrorMessage: BindableText? = null,
        val emailErrorMessage: BindableText? = null,
        val isNameEdited: Boolean = false,
        val isEmailEdited: Boolean = false,
        val userCountry: String = "",
        val userBrand: String = "",
    )

    /**
     * What the pre-chat form reports: the typed name and email (validated as typed) and the chat
     * language picked in the language list (its code and the status text shown beside it).
     */
    interface Presenter {

        val uiState: StateFlow<UiState>

        fun onNameChanged(name: String)

        fun onEmailChanged(email: String)

        fun onLanguageSelected(languageCode: String, statusText: String)
    }
}
