package com.xm.feature.client_support.domain

import com.trading.core.compass.AsyncResult
import com.trading.core.util.SelectedFile

/**
 * totalAttachmentSize is stored rather than computed from attachments, so every change to the list
 * must update it too.
 */
data class EmailFormState(
    val name: FormField,
    val email: FormField,
    val subject: FormField,
    val message: FormField,
    val department: String,
    val attachments: List<SelectedFile>,
    val totalAttachmentSize: Long,
    val checkBox: FormCheckBox,
    val submitEmailApiCall: AsyncResult,
    val triedUploadingWrongTypeFile: Boolean,
)
