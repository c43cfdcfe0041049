/*
 * Backs a client-support email form: it reads prefill and submission details from the saved state,
 * forwards every user edit to the compass as an action, and maps the compass state into the
 * screen's UI state. Each field gets at most one error message, and the submit button is enabled
 * only when the required fields, the attachments and the total attachment size all pass. The state
 * of the submit call is turned into one-off success, error and loading events. Prefilled name and
 * email are sent to the compass in init and mirrored in the initial UI state, so the first emitted
 * value already shows them.
 */
package com.xm.feature.client_support.ui.email_form

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.trading.common.ui.buttons.ButtonState
import com.trading.core.compass.debug
import com.trading.core.compass.android.CompassViewModel
import com.trading.core.coroutines.DispatcherProvider
import com.trading.core.coroutines.optional
import com.trading.core.ui.databinding.BindableText
import com.trading.core.util.SelectedFile
import com.xm.feature.client_support.R
import com.xm.feature.client_support.domain.ClientSupportEmailFormCompass
import com.xm.feature.client_support.domain.EmailFormActions
import com.xm.feature.client_support.domain.EmailFormState
import com.xm.feature.client_support.domain.RequiredField
import com.xm.webTrader.roundHalfUp
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class ClientSupportEmailFormViewModel @Inject constructor(
    val compass: ClientSupportEmailFormCompass,
    stateHandle: SavedStateHandle,
    dispatcherProvider: DispatcherProvider,
) : CompassViewModel<EmailFormState, EmailFormActions>(compass), ClientSupportEmailFormContract.Presenter {

    /**
     * Language falls back to "en", while country and brand fall back to empty strings; all three
     * are sent only with the Submit action.
     */
    private val userLanguage: String = stateHandle["userLanguage"] ?: "en"
    private val userCountry: String = stateHandle["userCountry"] ?: ""
    private val userBrand: String = stateHandle["userBrand"] ?: ""

    val firstName: String = stateHandle["firstName"] ?: ""
    private val userEmail: String = stateHandle["userEmail"] ?: ""

    /**
     * When the saved state has no privacyPolicyLink, the companion constant is used.
     */
    val privacyPolicyUrl: String =
        stateHandle["privacyPolicyLink"] ?: PRIVACY_POLICY_URL

    init {
        compass.debug(dispatcherProvider.io())
        // Sending the prefilled values as typed actions makes the compass state hold them, the
        // same as if the user had typed them; empty values are not sent, so those fields stay
        // unedited.
        if(firstName.isNotEmpty()) compass.send(EmailFormActions.TypedName(firstName))
        if(userEmail.isNotEmpty()) compass.send(EmailFormActions.TypedEmail(userEmail))
    }

    /**
     * Kotlin runs initializers in source order, so init has already queued the prefill actions
     * before this value is built. The value is only the StateFlow's first value until the compass
     * state arrives, and it marks prefilled fields as validated and edited.
     */
    private val initialUiState =
        if (firstName.isNotEmpty() && userEmail.isNotEmpty()) {
            ClientSupportEmailFormContract.EmailFormUIState(
                name = ClientSupportEmailFormContract.TextField(
                    text = firstName,
                    isValidated = true,
                    hasBeenEdited = true
                ),
                email = ClientSupportEmailFormContract.TextField(
                    text = userEmail,
                    isValidated = true,
                    hasBeenEdited = true
                )
            )
        } else if (firstName.isNotEmpty()) {
            ClientSupportEmailFormContract.EmailFormUIState(
                name = ClientSupportEmailFormContract.TextField(
                    text = firstName,
                    isValidated = true,
                    hasBeenEdited = true
                )
            )
        } else if (userEmail.isNotEmpty()) {
            ClientSupportEmailFormContract.EmailFormUIState(
                email = ClientSupportEmailFormContract.TextField(
                    text = userEmail,
                    isValidated = true,
                    hasBeenEdited = true
                )
            )
        } else {
            ClientSupportEmailFormContract.EmailFormUIState(
            )
        }

    /**
     * Each compass state is rebuilt in full, never patched, so the UI always reflects the latest
     * compass value.
     */
    override val uiState: StateFlow<ClientSupportEmailFormContract.EmailFormUIState> = compass.state.map { state ->
        val name = state.name.let { nameField ->
            val errorMessage = when {
                // The branches are checked in order and the first match wins, so an edited empty
                // name shows only the required-field error, never the min-length one. No error
                // appears until the field has been edited.
                nameField.value.isEmpty() && nameField.hasBeenEdited -> BindableText.ofResId(R.string.form_field_required_field_error)
                // The number passed here is only the format argument of the message; the rule
                // itself decides what is too short. For example, an edited name "a" that fails the
                // min-length rule shows the min-characters message with 2.
                ClientSupportEmailFormCompass.minLengthRule.validate(nameField.value).isInvalid && nameField.hasBeenEdited -> BindableText.ofResId(
                    R.string.form_field_min_characters_error,
                    2
                )

                ClientSupportEmailFormCompass.maxLengthRule.validate(nameField.value).isInvalid && nameField.hasBeenEdited -> BindableText.ofResId(
                    R.string.form_field_max_characters_error,
                    70
                )

                // The special-characters error is reached only when the name already passes both
                // length rules.
                ClientSupportEmailFormCompass.noSpecialCharactersRule.validate(nameField.value).isInvalid && nameField.hasBeenEdited -> BindableText.ofResId(
                    R.string.form_field_special_characters_error
                )

                else -> null
            }
            ClientSupportEmailFormContract.TextField(
                text = nameField.value,
                isValidated = nameField.isValidated,
                hasBeenEdited = nameField.hasBeenEdited,
                errorMessage = errorMessage
            )
        }
        val email = state.email.let { emailField ->
            val errorMessage = when {
                emailField.value.isEmpty() && emailField.hasBeenEdited -> BindableText.ofResId(R.string.form_field_required_field_error)
                // Any non-empty edited value that the email rule rejects gets a single generic
                // email error.
                ClientSupportEmailFormCompass.emailRule.validate(emailField.value).isInvalid && emailField.hasBeenEdited -> BindableText.ofResId(
                    R.string.email_form_analytics_error_0
                )

                else -> null
            }
            ClientSupportEmailFormContract.TextField(
                text = emailField.value,
                isValidated = emailField.isValidated,
                hasBeenEdited = emailField.hasBeenEdited,
                errorMessage = errorMessage
            )
        }
        val subject = state.subject.let { subjectField ->
            val errorMessage = when {
                subjectField.value.isEmpty() && subjectField.hasBeenEdited -> BindableText.ofResId(R.string.form_field_required_field_error)
                // The 100 and, further down, 2000 are only message arguments and do not feed the
                // length rules.
                ClientSupportEmailFormCompass.subjectMaxLengthRule.validate(subjectField.value).isInvalid && subjectField.hasBeenEdited -> BindableText.ofResId(
                    R.string.form_field_max_characters_error,
                    100
                )

                else -> null
            }
            ClientSupportEmailFormContract.TextField(
                text = subjectField.value,
                isValidated = subjectField.isValidated,
                hasBeenEdited = subjectField.hasBeenEdited,
                errorMessage = errorMessage
            )
        }
        val message = state.message.let { messageField ->
            val errorMessage = when {
                messageField.value.isEmpty() && messageField.hasBeenEdited -> BindableText.ofResId(R.string.form_field_required_field_error)
                ClientSupportEmailFormCompass.messageMaxLengthRule.validate(messageField.value).isInvalid && messageField.hasBeenEdited -> BindableText.ofResId(
                    R.string.form_field_max_characters_error,
                    2000
                )

                else -> null
            }
            ClientSupportEmailFormContract.TextField(
                text = messageField.value,
                isValidated = messageField.isValidated,
                hasBeenEdited = messageField.hasBeenEdited,
                errorMessage = errorMessage
            )
        }

        val attachments = state.attachments
        val checkboxField = state.checkBox.let { checkBoxField ->
            val errorMessage = if (checkBoxField.hasBeenEdited && !checkBoxField.isChecked) {
                BindableText.ofResId(R.string.email_form_analytics_error_2)
            } else {
                null
            }
            ClientSupportEmailFormContract.CheckboxField(
                isChecked = checkBoxField.isChecked,
                hasBeenEdited = checkBoxField.hasBeenEdited,
                errorMessage = errorMessage
            )
        }

        // Holding all five fields as RequiredField lets the button check below treat text fields
        // and the checkbox alike through isValid().
        val requiredFields: Array<RequiredField> = arrayOf(
            state.name,
            state.email,
            state.subject,
            state.message,
            state.checkBox
        )

        val listOfAttachments = attachments
        // A single attachment that is not validated disables the button, even when every field is
        // valid; an empty attachment list passes this check.
        val buttonState = if (requiredFields.all { it.isValid() } && listOfAttachments.all { it.isValidated }) {
            // total attachment size in MB, rounded to one decimal
            val totalMB = (state.totalAttachmentSize.toDouble() / 1048576)
                .toBigDecimal().roundHalfUp(1)
            // Rounding happens before the comparison, so the limit is applied to the rounded
            // figure: 10,433,332 bytes is about 9.9500008 MB, rounds to 10.0 and disables the
            // button, while 9.94 MB rounds to 9.9 and enables it.
            if (totalMB < 10.0.toBigDecimal()) {
                ButtonState.Enabled
            } else {
                ButtonState.Disabled
            }
        } else {
            ButtonState.Disabled
        }
        ClientSupportEmailFormContract.EmailFormUIState(
            name = name,
            email = email,
            subject = subject,
            message = message,
            checkBox = checkboxField,
            selectedDepartment = state.department,
            listOfUris = attachments.map { it.selectedFile },
            listOfValidatedUris = attachments.map { it.isValidated },
            listOfAttachmentSize = attachments.map { it.sizeString },
            totalAttachmentSizeBytes = state.totalAttachmentSize,
            listOfOriginalFileName = attachments.map { it.originalFileName },
            buttonState = buttonState,
            isAttachmentsButtonVisible = attachments.size <= 2,
            increaseParentViewItemCount = state.triedUploadingWrongTypeFile
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.Companion.Lazily,
        initialUiState
    )

    /**
     * The three watchers of the submit call are merged inside one channelFlow, so a success,
     * failure or loading state of that call each becomes its matching event on a single channel.
     * trySend does not suspend, so an event is dropped when the channel buffer is full instead of
     * blocking the state collection.
     */
    override val events: Flow<ClientSupportEmailFormContract.EmailFormEventOutput> = channelFlow {
        launch {
            merge(
                compass.state.optional { it.submitEmailApiCall.asSuccess }
                    .onEach { trySend(ClientSupportEmailFormContract.EmailFormEventOutput.ShowSuccess) },
                compass.state.optional { it.submitEmailApiCall.asFailure }
                    .onEach { trySend(ClientSupportEmailFormContract.EmailFormEventOutput.ShowError) },
                compass.state.optional { it.submitEmailApiCall.asLoading }
                    .onEach { trySend(ClientSupportEmailFormContract.EmailFormEventOutput.ShowLoading) })
                .collect()
        }
    }.shareIn(viewModelScope, started = SharingStarted.Companion.Lazily)

    override fun selectDepartment(departmentSelected: String) {
        compass.send(EmailFormActions.SelectedDepartment(departmentSelected))
    }

    override fun changeMessage(messageValue: String) {
        compass.send(EmailFormActions.TypedMessage(messageValue))
    }

    override fun changeName(nameValue: String) {
        compass.send(EmailFormActions.TypedName(nameValue))
    }

    override fun submit() {
        // The saved-state language, country and brand go with the submit, and the compass then
        // drives submitEmailApiCall, which the events flow watches.
        compass.send(EmailFormActions.Submit(userLanguage, userCountry, userBrand))
    }

    /**
     * This check does not round, unlike the button check: 10,485,760 bytes is exactly 10 MB and is
     * not too large, while one byte more gives about 10.00000095 MB and is. Comparing BigDecimal
     * with > uses compareTo, so the scale of 10 versus the division result does not matter.
     */
    override fun isAttachmentTooLarge(totalSize: Long): Boolean {
        val sizeLimitInMB = BigDecimal.valueOf(10L)
        val totalMB = (totalSize.toDouble() / 1048576)
            .toBigDecimal()
        return totalMB > sizeLimitInMB
    }

    override fun changeSubject(subjectValue: String) {
        compass.send(EmailFormActions.TypedSubject(subjectValue))
    }

    override fun changeCheckBox(isChecked: Boolean) {
        compass.send(EmailFormActions.CheckBoxSelected(isChecked))
    }

    /**
     * The compass is given the same SelectedFile that the UI state exposes in listOfUris, so the
     * compass decides which attachment matches it.
     */
    override fun deleteAttachment(attachment: SelectedFile) {
        compass.send(EmailFormActions.DeleteAttachment(attachment))
    }

    override fun changeEmail(emailValue: String) {
        compass.send(EmailFormActions.TypedEmail(emailValue))
    }


    companion object {

        /**
         * Used only as the privacyPolicyUrl fallback when the saved state carries no link.
         */
        private const val PRIVACY_POLICY_URL = "https://www.broker.example/privacy-policy"
    }

}
