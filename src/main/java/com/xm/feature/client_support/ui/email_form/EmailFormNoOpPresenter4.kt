package com.xm.feature.client_support.ui.email_form

import com.trading.core.util.SelectedFile

/**
 * Presenter whose handlers ignore every event, so the form renders without any logic behind it.
 */
class EmailFormNoOpPresenter4(): ClientSupportEmailFormContract.Presenter {
    override fun onDepartmentSelected(departmentSelected: String) {
    }

    override fun onMessageChanged(messageValue: String) {
    }

    override fun onNameChanged(nameValue: String) {
    }

    override fun onAction() {
    }

    /**
     * Always returns false, whatever the id.
     */
    override fun onItemSelected(id: Long): Boolean {
        return false
    }

    override fun onSubjectChanged(subjectValue: String) {
    }

    override fun onCheckedChanged(checked: Boolean) {
    }

    override fun onAttachmentSelected(attachment: SelectedFile) {
    }

    override fun onEmailChanged(emailValue: String) {
    }
}
