/*
 * Carries the list of uploaded document ids named for deletion.
 */
package com.xm.app.documentvalidation.data.entity

data class DeleteUploadedDocumentsRequest(val ids: List<String>)
