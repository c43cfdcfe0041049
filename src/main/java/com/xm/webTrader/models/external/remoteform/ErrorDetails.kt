/*
 * Gson fills these fields from the m-prefixed JSON keys in each SerializedName; both collections
 * are nullable.
 */
package com.xm.webTrader.models.external.remoteform

import com.google.gson.annotations.SerializedName

data class ErrorDetails(

    @SerializedName("mTitle")
    val title: String,

    @SerializedName("mMessage")
    val message: String,

    @SerializedName("mErrorMap")
    val errorMap: Map<String, String>?,

    @SerializedName("mErrorList")
    val errorList: List<String>?
)
