/*
 * Declares a Retrofit POST that sends a multipart email form body with fixed headers and suspends
 * until the request completes.
 */
package com.xm.feature.client_support.data

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface EmailForm {

    @Headers("ChatApi-Custom-ID:00000000-0000-0000-0000-000000000000","Origin:www.broker.example")
    @POST("client-support-v1/v1/im/send-email")
    suspend fun sendEmail(@Body requestBody: MultipartBody)
}
