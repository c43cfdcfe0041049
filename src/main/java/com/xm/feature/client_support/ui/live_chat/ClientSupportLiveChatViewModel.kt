/*
 * Backs the live-chat contact form. The initial UiState is built once, either from saved-state
 * arguments or, when a pending message is stored, from the support preferences, and is exposed
 * read-only as uiState. Each name or email edit revalidates that field, marks it edited and
 * recomputes the submit button from both current values. A language pick swaps the selected chat
 * group. Every update replaces the state with a copy of the one MutableStateFlow.
 */
package com.xm.feature.client_support.ui.live_chat

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.trading.common.ui.buttons.ButtonState
import com.trading.core.ui.databinding.BindableText
import com.trading.feature.remoteform.data.TextValidationRule
import com.xm.feature.client_support.R
import com.xm.feature.client_support.preferences.ClientSupportSharedPreferences
import com.xm.feature.client_support.ui.live_chat.ClientSupportLiveChatContact.UiState
import com.xm.webTrader.models.external.chat.ChatGroup
import dagger.hilt.android.lifecycle.HiltViewModel
import java.lang.reflect.Type
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ClientSupportLiveChatViewModel @Inject constructor(
    state: SavedStateHandle,
    private val clientSharedPreferences: ClientSupportSharedPreferences,
) : ViewModel(), ClientSupportLiveChatContact.Presenter {

    /**
     * Missing arguments fall back to Int.MAX_VALUE, true and an empty string, and these seed the
     * form only when no pending message is stored.
     */
    private val selectedChatGroupId: Int =
        state["selectedChatGroupId"] ?: Int.MAX_VALUE
    private val selectedChatGroupIsOnline: Boolean =
        state["selectedChatGroupIsOnline"] ?: true
    private val selectedChatGroupLanguage: String =
        state["selectedChatGroupLanguage"] ?: ""

    // Gson type for deserializing the chat group list
    private val chatGroupListType: Type = object : TypeToken<List<ChatGroup>>() {}.type
    /**
     * A missing "chatGroups" string makes Gson return null, and malformed JSON throws
     * JsonParseException; both leave an empty list, so language picks then match nothing.
     */
    private val chatGroups: List<ChatGroup> = try {
        Gson().fromJson<List<ChatGroup>>(state.get<String>("chatGroups"), chatGroupListType) ?: listOf()
    } catch (e: JsonParseException) {
        listOf()
    }
    /**
     * The branch is chosen once at construction, so a pending message stored later does not
     * rebuild this state.
     */
    private val _uiState = if (clientSharedPreferences.hasPendingMessage()) {
        MutableStateFlow(
            UiState(
                clientSharedPreferences.getUnreadCount(),
                clientSharedPreferences.isFlagEnabled(),
                clientSharedPreferences.getChatToken(),
                chatGroups,
                shownLanguage = clientSharedPreferences.getLastChatId(),
                name = clientSharedPreferences.getLanguageCode(),
                email = clientSharedPreferences.getSupportPhone(),
                userCountry = (state["userCountry"] ?: ""),
                userBrand = state["userBrand"] ?: ""
            )
        )
    } else {
        MutableStateFlow(
            UiState(
                selectedChatGroupId,
                selectedChatGroupIsOnline,
                selectedChatGroupLanguage,
                chatGroups,
                shownLanguage = (state["shownLanguage"] ?: ""),
                userCountry = (state["userCountry"] ?: ""),
                userBrand = state["userBrand"] ?: ""
            )
        )
    }

    override val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    override fun onEmailChanged(
        input: String
    ) {
        // Only non-empty input marks the field edited, and nothing here ever resets the flag.
        if (input.isNotEmpty()) {
            _uiState.value = _uiState.value.copy(isEmailEdited = true)
        }
        // An empty string gets the blank-field message before the email rule runs.
        val errorMessage = when {
            input == "" -> BindableText.ofResId(R.string.validation_resource_field_cannot_be_blank)
            emailRule.validate(input).isInvalid -> BindableText.ofResId(R.string.validation_resource_invalid_email)
            else -> null
        }
        // This copies the state after the edited flag was set, so the flag survives; the button
        // uses the new email with the current name.
        _uiState.value = _uiState.value.copy(
            email = input,
            emailErrorMessage = errorMessage,
            buttonState = buttonStateFor(input, uiState.value.name)
        )
    }

    override fun onNameChanged(
        input: String
    ) {
        if (input.isNotEmpty()) {
            _uiState.value = _uiState.value.copy(isNameEdited = true)
        }
        val errorMessage = when {
            input == "" -> BindableText.ofResId(R.string.validation_resource_field_cannot_be_blank)
            // Checks run in order and the first failure wins: "A" fails the 2-character minimum,
            // so the min-length message shows and the button stays disabled.
            minLengthRule.validate(input).isInvalid -> BindableText.ofResId(R.string.validation_resource_min_length, 2)
            maxLengthRule.validate(input).isInvalid -> BindableText.ofResId(R.string.validation_resource_max_length, 70)
            noSpecialCharactersRule.validate(input).isInvalid -> BindableText.ofResId(R.string.validation_resource_no_special_character_field_is_not_valid)
            else -> null
        }
        _uiState.value = _uiState.value.copy(
            nameErrorMessage = errorMessage,
            name = input,
            buttonState = buttonStateFor(uiState.value.email, input)
        )
    }

    override fun onLanguageSelected(
        newLanguage: String,
        newShownLanguageIsOnline: String
    ) {
        // Takes the first group whose languageCode matches, and with no match the state is left
        // unchanged. For a group with nativeLanguage "Deutsch" and a second argument "online",
        // shownLanguage becomes "Deutsch (online)".
        chatGroups.firstOrNull { it.languageCode == newLanguage }
            ?.let { chatGroups ->
                _uiState.value = uiState.value.copy(
                    selectedChatGroupId = chatGroups.id,
                    selectedChatGroupLanguage = chatGroups.nativeLanguage,
                    selectedChatGroupIsOnline = chatGroups.isOnline,
                    shownLanguage = """${chatGroups.nativeLanguage} ($newShownLanguageIsOnline)"""
                )
            }
    }

    /**
     * Every instance shares these rules, and the limits 2 and 70 match the numbers passed to the
     * length error messages.
     */
    companion object {
        private val minLengthRule = TextValidationRule.MinLength(2, "name")
        private val maxLengthRule = TextValidationRule.MaxLength(70, "name")
        private val noSpecialCharactersRule = TextValidationRule.NoSpecialCharacters()
        private val emailRule = TextValidationRule.Email("email")
        private fun buttonStateFor(email: String?, name: String?): ButtonState {
            // Enabled only when the email is non-null and valid and the name is non-null and
            // passes the special-character, minimum and maximum rules. A null email makes the
            // comparison with true false, giving Disabled.
            val shouldEnableSubmitButton =
                email?.let { emailRule.validate(it).isValid } == true && name != null && noSpecialCharactersRule.validate(name).isValid && minLengthRule.validate(
                    name
                ).isValid && maxLengthRule.validate(name).isValid
            return if (shouldEnableSubmitButton) {
                ButtonState.Enabled
            } else {
                ButtonState.Disabled
            }
        }
    }
}
