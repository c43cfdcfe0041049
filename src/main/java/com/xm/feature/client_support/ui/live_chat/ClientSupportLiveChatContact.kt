package com.xm.feature.client_support.ui.live_chat

import com.trading.common.ui.buttons.ButtonState
import com.trading.core.ui.databinding.BindableText

interface ClientSupportLiveChatContact {

    /**
     * Only the chat group and language fields lack defaults; a new state starts with empty name
     * and email, no error messages, nothing marked edited, and the button disabled.
     */
    data class UiState(
        val selectedChatGroupId: Int,
        val selectedChatGroupIsOnline: Boolean,
        val selectedChatGroupLanguage: String,
        val chatGroups: List<ChatGroupUiState>,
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

    interface Presenter {

        fun onChatGroupSelected(chatGroupId: String)

        fun onLanguageSelected(language: String)

        fun submitForm(name: String, email: String)
    }
}
