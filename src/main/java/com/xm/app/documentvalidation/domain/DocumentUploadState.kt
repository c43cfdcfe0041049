/*
 * States of one document slot. Failures are split by cause. A completed upload keeps its file,
 * time and document id. The slot can also be canceled, empty or in progress.
 */
package com.xm.app.documentvalidation.domain

import com.trading.core.util.SelectedFile

sealed class DocumentUploadState {
    /**
     * Failed is sealed, so a when can match any failure at once or each cause apart.
     */
    sealed class Failed : DocumentUploadState() {
        object SizeExceeded : Failed()
        object InvalidType : Failed()
        data class Unknown(val throwable: Throwable) : Failed()
    }

    data class Completed(
        val selectedFile: SelectedFile,
        val timestamp: Long,
        val documentId: String,
    ) : DocumentUploadState()

    /** The slot holds no document (none picked yet, or it was deleted). */
    object NotUploaded : DocumentUploadState()

    object Canceled : DocumentUploadState()
    data class OnProgress(val progress: Int) : DocumentUploadState()
}
