/*
 * Holds the live chat form state as a StateFlow. When a saved form exists in shared preferences,
 * the initial state is built from it; otherwise it comes from the arguments in SavedStateHandle.
 * The chat group list is parsed from JSON in saved state in both cases. Language selection and
 * each field edit copy the current state into a new value. The name and email handlers validate
 * their own field, then recompute the submission state using the other field's current stored
 * value. Shared validators in the companion object apply the same rules to error messages and
 * submission.
 */
package com.xm.feature.client_support

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.trading.core.ui.databinding.BindableText
import com.xm.webapp.R
import i80.ClientSupportLiveChatActions
import i80.ClientSupportLiveChatUiState
import jc0.ClientSharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import l20.SubmissionState
import lb0.ChatGroup
import r30.EmailPattern
import r30.MaxLengthRule
import r30.MinLengthRule
import r30.TextPattern
import r30.Validator.EmailValidator
import r30.Validator.MaxLengthValidator
import r30.Validator.MinLengthValidator
import r30.Validator.TextValidator
import wc0.ClientSupportPreferenceKeys

internal class ClientSupportLiveChatViewModel(
    state: SavedStateHandle,
    private val clientSharedPreferences: ClientSharedPreferences
) : ViewModel(), ClientSupportLiveChatActions {

    /**
     * Missing arguments fall back to defaults: the group id to Int.MAX_VALUE, the online flag to
     * true and the language to an empty string.
     */
    private val selectedChatGroupId = state.get<Int>("selectedChatGroupId") ?: Int.MAX_VALUE
    private val selectedChatGroupIsOnline = state.get<Boolean>("selectedChatGroupIsOnline") ?: true
    private val selectedLanguage = state.get<String>("selectedChatGroupLanguage").orEmpty()
    /**
     * Property initializers run in declaration order, so this must stay above mutableUiState,
     * which reads chatGroups in both branches.
     */
    private val chatGroups: List<ChatGroup> = parseChatGroups(state.get<String>("chatGroups"))

    // A previously saved form takes precedence over the values passed in the saved state.
    private val mutableUiState = MutableStateFlow(
        if (clientSharedPreferences.sharedPreferences.getBoolean(ClientSupportPreferenceKeys.HAS_SAVED_FORM, false)) {
            // The saved-form branch reads each value with the same defaults as the argument
            // branch. The group list still comes from the parsed argument. The error and touched
            // flags keep their constructor defaults.
            ClientSupportLiveChatUiState(
                selectedChatGroupId = clientSharedPreferences.sharedPreferences.getInt(
                    ClientSupportPreferenceKeys.CHAT_GROUP_ID,
                    Int.MAX_VALUE
                ),
                selectedChatGroupIsOnline = clientSharedPreferences.sharedPreferences.getBoolean(
                    ClientSupportPreferenceKeys.CHAT_GROUP_IS_ONLINE,
                    true
                ),
                selectedLanguage = clientSharedPreferences.sharedPreferences.getString(
                    ClientSupportPreferenceKeys.LANGUAGE,
                    ""
                ).orEmpty(),
                chatGroups = chatGroups,
                shownLanguage = clientSharedPreferences.sharedPreferences.getString(
                    ClientSupportPreferenceKeys.SHOWN_LANGUAGE,
                    ""
                ).orEmpty(),
                name = clientSharedPreferences.sharedPreferences.getString(ClientSupportPreferenceKeys.NAME, "")
                    .orEmpty(),
                email = clientSharedPreferences.sharedPreferences.getString(ClientSupportPreferenceKeys.EMAIL, "")
                    .orEmpty()
            )
        } else {
            // Name and email keep their constructor defaults here, since the arguments carry none.
            ClientSupportLiveChatUiState(
                selectedChatGroupId = selectedChatGroupId,
                selectedChatGroupIsOnline = selectedChatGroupIsOnline,
                selectedLanguage = selectedLanguage,
                chatGroups = chatGroups,
                shownLanguage = state.get<String>("shownLanguage").orEmpty()
            )
        }
    )
    val uiState = mutableUiState.asStateFlow()

    private fun parseChatGroups(chatGroups: String?): List<ChatGroup> {
        // An anonymous TypeToken subclass keeps the generic List<ChatGroup> type, which would
        // otherwise be erased at runtime.
        val typeToken = object : TypeToken<List<ChatGroup>>() {}.type
        return try {
            // A null string makes Gson return null, which becomes an empty list. Malformed JSON
            // throws a JsonSyntaxException, which is a JsonParseException and is caught here.
            Gson().fromJson(chatGroups, typeToken) ?: emptyList()
        } catch (exception: JsonParseException) {
            emptyList()
        }
    }

    /**
     * Returns Enabled only when both values are non-null, the email matches its pattern, and the
     * name passes the text pattern and lies within 2 to 70 characters. The && chain
     * short-circuits, so with a name of "a" the max-length check never runs and the result is
     * Disabled.
     */
    private fun validateSubmission(input: String?, name: String?): SubmissionState {
        return if (input != null && emailValidator.validate(
                input,
                EmailPattern
            ).isValid && name != null && textValidator.validate(
                name,
                TextPattern
            ).isValid && minLengthValidator.validate(
                name,
                MinLengthRule(minLengthValidator)
            ).isValid && maxLengthValidator.validate(
                name,
                MaxLengthRule(maxLengthValidator)
            ).isValid
        ) SubmissionState.Enabled else SubmissionState.Disabled
    }

    /**
     * Picks the first group whose languageCode equals newLanguage. If none matches, the state is
     * left unchanged. selectedLanguage stores the group's nativeLanguage, not the code.
     * shownLanguage is that nativeLanguage with the second argument appended as text.
     */
    override fun onLanguageSelected(newLanguage: String, newShownLanguageIsOnline: String) {
        val selectedGroupLocal =
            chatGroups.firstOrNull { it.languageCode == newLanguage }
        selectedGroupLocal?.let { selectedGroup ->
            mutableUiState.value = uiState.value.copy(
                selectedChatGroupId = selectedGroup.id,
                selectedChatGroupIsOnline = selectedGroup.isOnline,
                selectedLanguage = selectedGroup.nativeLanguage,
                shownLanguage = selectedGroup.nativeLanguage + newShownLanguageIsOnline
            )
        }
    }

    override fun onEmailChanged(input: String) {
        // The touched flag is set only for non-empty input and is never cleared here, so emptying
        // the field keeps it true. The later copy reads uiState.value after this write, so the
        // flag survives.
        if (input.isNotEmpty()) {
            mutableUiState.value = uiState.value.copy(isEmailTouched = true)
        }
        // An empty input gets the required-field message, a pattern failure gets the email
        // message, and valid input clears the error.
        val emailError = when {
            input == "" -> BindableText.fromRes(R.string.client_support_labels_error_field_required)
            emailValidator.validate(input, EmailPattern).isError ->
                BindableText.fromRes(R.string.client_support_labels_error_email)

            else -> null
        }
        // Submission is checked against the new email and the name currently held in state.
        mutableUiState.value = uiState.value.copy(
            email = input,
            emailError = emailError,
            submissionState = validateSubmission(
                input = input,
                name = uiState.value.name,
            )
        )
    }

    override fun onNameChanged(input: String) {
        if (input.isNotEmpty()) {
            mutableUiState.value = uiState.value.copy(isNameTouched = true)
        }
        // The first failing check wins. "a" gets the min-length message with 2. A 71-character
        // name gets the max-length message with 70. The text pattern is tested only once both
        // length checks pass.
        val nameError = when {
            input == "" -> BindableText.fromRes(R.string.client_support_labels_error_field_required)
            minLengthValidator.validate(input, MinLengthRule(minLengthValidator)).isError ->
                BindableText.fromRes(R.string.client_support_labels_error_characters_min, 2)

            maxLengthValidator.validate(input, MaxLengthRule(maxLengthValidator)).isError ->
                BindableText.fromRes(R.string.client_support_labels_error_characters_max, 70)

            textValidator.validate(input, TextPattern).isError ->
                BindableText.fromRes(R.string.parameters_configuration_input_validation_error)

            else -> null
        }
        // Submission is checked against the new name and the email currently held in state.
        mutableUiState.value = uiState.value.copy(
            name = input,
            nameError = nameError,
            submissionState = validateSubmission(
                input = uiState.value.email,
                name = input
            )
        )
    }

    /**
     * These validators are shared by every instance. The limits 2 and 70 are repeated as literals
     * in the onNameChanged messages and must be kept in step with these values.
     */
    companion object {
        private val textValidator = TextValidator()
        private val minLengthValidator = MinLengthValidator(minLength = 2, fieldName = "name")
        private val maxLengthValidator = MaxLengthValidator(maxLength = 70, fieldName = "name")
        private val emailValidator = EmailValidator(fieldName = "email")
    }
}
