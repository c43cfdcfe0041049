/*
 * Parses an OkHttp body into ErrorResponse via Gson, yielding null if reading or parsing throws.
 */
@file:JvmName("ErrorResponseKt")

package com.xm.webTrader.models.external.remoteform

import com.google.gson.Gson
import okhttp3.ResponseBody

fun ResponseBody.parseErrorResponse(): ErrorResponse? {
    return try {
        Gson().fromJson(string(), ErrorResponse::class.java)
    } catch (e: Exception) {
        null
    }
}
