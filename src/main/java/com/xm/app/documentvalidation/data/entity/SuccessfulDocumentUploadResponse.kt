/*
 * Maps the JSON "documentId" field to a single string id.
 */
package com.xm.app.documentvalidation.data.entity

import com.google.gson.annotations.SerializedName

data class SuccessfulDocumentUploadResponse(
    @SerializedName("documentId")
    val documentId: String
)
