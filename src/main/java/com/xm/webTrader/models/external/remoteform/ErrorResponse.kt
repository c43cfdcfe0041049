/*
 * Wraps ErrorDetails under the mErrorDetails JSON key as an ErrorModel subtype.
 */
package com.xm.webTrader.models.external.remoteform

import com.google.gson.annotations.SerializedName
import com.xm.webtraderutils.models.external.ErrorModel

data class ErrorResponse(
    @SerializedName("mErrorDetails") val errorDetails: ErrorDetails
) : ErrorModel()
