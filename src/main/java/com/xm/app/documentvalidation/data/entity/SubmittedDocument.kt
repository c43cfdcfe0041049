package com.xm.app.documentvalidation.data.entity

import androidx.annotation.Keep

import fk.b_2

data class SubmittedDocument(
    @b_2("fileExtension") val extension: String,
    @b_2("type") val type: Type,
    @b_2("status") val status: Status,
    @b_2("timestamp") val timestamp: Long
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
