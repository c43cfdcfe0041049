/*
 * Holds one submitted document as Gson reads it. The JSON keys map onto the four fields, and the
 * nested Type and Status enums are matched to the JSON text by constant name.
 */
package com.xm.app.documentvalidation.data.entity

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

data class SubmittedDocument(
    @SerializedName("fileExtension") val extension: String,
    @SerializedName("type") val type: Type,
    @SerializedName("status") val status: Status,
    @SerializedName("timestamp") val timestamp: Long
) {

    enum class Type {
        @Keep
        IDENTITY,

        @Keep
        RESIDENCY
    }

    enum class Status {
        @Keep
        RECEIVED,

        @Keep
        VALIDATED,

        @Keep
        REJECTED,

        @Keep
        CLARIFY
    }
}
