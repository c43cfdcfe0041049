/*
 * Two outcomes: Success, which flags whether it was already submitted, or Failure.
 */
package com.xm.app.documentvalidation.domain

sealed class ConfirmDocumentUploadState {
    data class Success(val alreadySubmitted: Boolean) : ConfirmDocumentUploadState()
    object Failure : ConfirmDocumentUploadState()
}
