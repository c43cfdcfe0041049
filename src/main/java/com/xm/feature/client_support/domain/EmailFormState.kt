/*
 * Immutable snapshot of the email form, defaulting to empty unedited fields, no attachments, an
 * unchecked box and a submit call not yet started; as a data class it changes by copy.
 */
package com.xm.feature.client_support.domain

import com.trading.core.compass.AsyncResult

data class EmailFormState(
    val name: FormField = FormField(),
    val email: FormField = FormField(),
    val subject: FormField = FormField(),
    val message: FormField = FormField(),
    val department: String = "",
    val attachments: List<AttachmentField> = emptyList(),
    val totalAttachmentSize: Long = 0L,
    val checkBox: FormCheckBox = FormCheckBox(isChecked = false, hasBeenEdited = false),
    val submitEmailApiCall: AsyncResult<Unit> = AsyncResult.NotStarted,
    val triedUploadingWrongTypeFile: Boolean = false,
)
