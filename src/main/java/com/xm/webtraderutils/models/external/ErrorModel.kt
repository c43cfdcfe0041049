package com.xm.webtraderutils.models.external

import com.google.gson.annotations.SerializedName

/**
 * Error body of the trading server: an error key (e.g. "errors.login.invalidCredentials") and a
 * code. Responses that may carry an error extend it.
 */
open class ErrorModel(
    @SerializedName("mErrorCode") val errorCode: Int = 0,
) {
    @SerializedName("mErrorMessage")
    private val message: String? = null

    /**
     * The error key, or an empty string when the body carries none.
     */
    fun errorMessage(): String = message.orEmpty()
}
