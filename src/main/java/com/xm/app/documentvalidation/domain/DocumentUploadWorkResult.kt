/*
 * Events from following one upload work: progress updates, then one final Completed, Canceled or
 * Failed.
 */
package com.xm.app.documentvalidation.domain

sealed class DocumentUploadWorkResult {
    data class Completed(val timestamp: Long, val documentId: String) : DocumentUploadWorkResult()
    object Canceled : DocumentUploadWorkResult()
    data class Failed(val throwable: Throwable) : DocumentUploadWorkResult()
    data class OnProgress(val progress: Int) : DocumentUploadWorkResult()
}
