/*
 * Request body that Gson serializes with the document ids under the "documentIds" key.
 */
package com.xm.app.documentvalidation.data.entity

import com.google.gson.annotations.SerializedName

data class ConfirmDocumentsSubmissionRequest(
    @SerializedName("documentIds")
    val documentIds: List<String>
)
