/*
 * Result of one document upload: either the new document id or the thrown error.
 */
package com.xm.app.documentvalidation.data.entity

sealed class DocumentUploadResponse {
    data class Success(val documentId: String) : DocumentUploadResponse()
    data class Error(val throwable: Throwable) : DocumentUploadResponse()
}
