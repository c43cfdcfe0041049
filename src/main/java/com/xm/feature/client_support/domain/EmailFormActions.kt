/*
 * Defines the closed set of user events the client support email form can raise, each carrying
 * only the data it needs; because the interface is sealed, a when over these actions can be
 * checked as exhaustive.
 */
package com.xm.feature.client_support.domain

import com.trading.core.util.SelectedFile

sealed interface EmailFormActions {
    data class SelectedDepartment(val departmentName: String): EmailFormActions
    data class TypedName(val nameValue: String): EmailFormActions
    data class TypedEmail(val emailValue: String): EmailFormActions
    data class TypedSubject(val subjectValue: String): EmailFormActions
    data class TypedMessage(val messageValue: String): EmailFormActions
    data class UploadAttachment(val attachment: SelectedFile, val originalFileName: String): EmailFormActions
    data class TryUploadAttachmentWrongFile(val isCorrectType: Boolean): EmailFormActions
    data class DeleteAttachment(val attachment: SelectedFile): EmailFormActions
    data class CheckBoxSelected(val isChecked: Boolean): EmailFormActions
    /**
     * Submit carries language, country and brand, which EmailFormState itself does not hold.
     */
    data class Submit(
        val language: String,
        val country: String,
        val brand: String,
    ): EmailFormActions
}
