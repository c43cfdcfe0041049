package com.xm.feature.client_support.ui.email_form

import com.trading.common.ui.buttons.ButtonState
import com.trading.core.ui.databinding.BindableText
import com.trading.core.util.SelectedFile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The support email form: what the screen shows (EmailFormUIState), what it reports back
 * (Presenter), the one-off results of sending (EmailFormEventOutput) and what is sent
 * (EmailFormState).
 */
interface ClientSupportEmailFormContract {

    /**
     * One text field; errorMessage is null while the field is valid or not yet edited.
     */
    data class TextField(
        val text: String = "",
        val isValidated: Boolean = false,
        val hasBeenEdited: Boolean = false,
        val errorMessage: BindableText? = null,
    )

    /**
     * The privacy-policy consent box.
     */
    data class CheckboxField(
        val isChecked: Boolean = false,
        val hasBeenEdited: Boolean = false,
        val errorMessage: BindableText? = null,
    )

    /**
     * The per-attachment lists share one order: index i of each describes listOfUris[i].
     */
    data class EmailFormUIState(
        val name: TextField = TextField(),
        val email: TextField = TextField(),
        val subject: TextField = TextField(),
        val message: TextField = TextField(),
        val checkBox: CheckboxField = CheckboxField(),
        val selectedDepartment: String = "",
        val listOfUris: List<SelectedFile> = emptyList(),
        val listOfValidatedUris: List<Boolean> = emptyList(),
        val listOfAttachmentSize: List<String> = emptyList(),
        val totalAttachmentSizeBytes: Long = 0L,
        val listOfOriginalFileName: List<String> = emptyList(),
        val buttonState: ButtonState = ButtonState.Disabled,
        val isAttachmentsButtonVisible: Boolean = true,
        val increaseParentViewItemCount: Boolean = false,
    )

    /**
     * The form as it is sent (ClientSupportEmailFormRepository posts each field as one part).
     */
    data class EmailFormState(
        val language: String,
        val country: String,
        val brand: String,
        val name: String,
        val email: String,
        val subject: String,
        val message: String,
        val department: String,
        val attachments: List<SelectedFile>,
        val hasSetUpName: String = "false",
        val hasTradingAccount: String = "false",
    )

    sealed interface EmailFormEventOutput {
        object ShowLoading : EmailFormEventOutput
        object ShowSuccess : EmailFormEventOutput
        object ShowError : EmailFormEventOutput
    }

    interface Presenter {
        val uiState: StateFlow<EmailFormUIState>
        val events: Flow<EmailFormEventOutput>

        fun selectDepartment(departmentSelected: String)
        fun changeName(nameValue: String)
        fun changeEmail(emailValue: String)
        fun changeSubject(subjectValue: String)
        fun changeMessage(messageValue: String)
        fun changeCheckBox(isChecked: Boolean)
        fun deleteAttachment(attachment: SelectedFile)
        fun isAttachmentTooLarge(totalSize: Long): Boolean
        fun submit()
    }
}
