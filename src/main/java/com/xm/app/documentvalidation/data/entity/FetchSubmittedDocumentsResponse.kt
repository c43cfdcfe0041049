/*
 * Response wrapper whose "documents" JSON array maps to a list of SubmittedDocument.
 */
package com.xm.app.documentvalidation.data.entity

import com.google.gson.annotations.SerializedName

data class FetchSubmittedDocumentsResponse(
    @SerializedName("documents")
    val documents: List<SubmittedDocument>
)
