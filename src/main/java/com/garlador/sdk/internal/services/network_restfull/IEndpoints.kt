/*
 * Declares the Retrofit HTTP calls, each posting a JSON body to a path relative to the client's
 * base URL. Calls typed Call<Void> only report success or failure. For login and emitEvent, the
 * response bodies are converted into response models. No request is sent until the returned Call
 * is executed or enqueued.
 */
package com.garlador.sdk.internal.services.network_restfull

import com.google.gson.JsonElement
import com.garlador.sdk.internal.persistence.models.rest.response.SOLRestResponseLogin
import com.garlador.sdk.internal.persistence.models.rest.response.SOLRestResponseTransaction

import java.util.concurrent.TimeUnit

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

import timeout.Timeout

internal interface IEndpoints {
    @Headers("Content-Type:application/json")
    @POST("rest/promotions/events")
    fun reportEvent(@Body requestJson: JsonElement): Call<Void>
    /**
     * Only login and emitEvent carry the 15-second Timeout annotation; reportEvent and
     * sendHeartBeat have none.
     */
    @POST("rest/integrations/login")
    @Headers("Content-Type:application/json")
    @Timeout(value = 15, unit = TimeUnit.SECONDS)
    fun login(@Body requestJson: JsonElement): Call<SOLRestResponseLogin>
    @POST("rest/integrations/transaction")
    @Headers("Content-Type:application/json")
    @Timeout(value = 15, unit = TimeUnit.SECONDS)
    fun emitEvent(@Body event: JsonElement): Call<SOLRestResponseTransaction>
    @POST("rest/heartbeat")
    @Headers("Content-Type:application/json")
    fun sendHeartBeat(@Body requestJson: JsonElement): Call<Void>
}
