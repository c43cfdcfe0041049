/*
 * Retrofit endpoint that sends a PUT to a complete, caller-built URL and returns the raw
 * verification response.
 */
package com.xm.app.deeplink.emailverification.data

import com.xm.app.deeplink.emailverification.data.response.DeepLinkEmailVerificationResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.PUT
import retrofit2.http.Url

internal interface DeepLinkEmailVerificationApi {

    @PUT
    fun verifyEmail(@Url url: String): Single<DeepLinkEmailVerificationResponse>

    companion object
}
