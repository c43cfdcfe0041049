/*
 * Implements the email form presenter contract with methods that do nothing. It serves where a
 * presenter must be supplied but no behaviour is wanted, as in the full-form preview.
 */
package com.xm.feature.client_support.ui.email_form

import com.trading.core.util.SelectedFile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow

class EmailFormNoOpPresenter5(): ClientSupportEmailFormContract.Presenter {
    /**
     * Holds a default UI state that this class never changes, since none of its methods write to
     * it.
     */
    override val uiState: StateFlow<ClientSupportEmailFormContract.EmailFormUIState> =
        MutableStateFlow(ClientSupportEmailFormContract.EmailFormUIState())

    /**
     * Emits no events and completes at once, so any collector finishes straight away.
     */
    override val events: Flow<ClientSupportEmailFormContract.EmailFormEventOutput> = emptyFlow()

    /**
     * Like every other input method here, this ignores its argument and changes no state.
     */
    override fun selectDepartment(departmentSelected: String) {
    }

    override fun changeMessage(messageValue: String) {
    }

    override fun changeName(nameValue: String) {
    }

    override fun submit() {
    }

    /**
     * Always returns false, whatever the size.
     */
    override fun isAttachmentTooLarge(totalSize: Long): Boolean {
        return false
    }

    override fun changeSubject(subjectValue: String) {
    }

    override fun changeCheckBox(isChecked: Boolean) {
    }

    override fun deleteAttachment(attachment: SelectedFile) {
    }

    override fun changeEmail(emailValue: String) {
    }
}
