/*
 * Registers a new device for a user on the server, which returns a token DTO. Failed calls are
 * retried with a delay.
 */
package com.elvivik.socialcloud.sdk.core.data.auth

import co.elvivik.rxbridge.toV2
import co.elvivik.rxbridge.toV3
import com.elvivik.socialcloud.sdk.api.core.endpoint.AmityEndpoint
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.syvavia.ekosdk.internal.api.http.request.RegisterDeviceDto
import com.syvavia.ekosdk.internal.api.http.request.RegisterDeviceRequest
import com.github.davidmoten.rx2.RetryWhen
import io.reactivex.rxjava3.core.Single
import java.util.UUID
import java.util.concurrent.TimeUnit

class TokenRemoteDataStore {

    fun createToken(endpoint: AmityEndpoint,
                    apiKey: String,
                    userId: String,
                    displayName: String? = null,
                    secureToken: String? = null): Single<RegisterDeviceDto> {
        // Each call generates a fresh random device id, so repeated token requests never reuse a
        // device id.
        val deviceId = UUID.randomUUID().toString()
        val request = RegisterDeviceRequest.create(userId, displayName, deviceId, secureToken)
        // The call is converted to RxJava 2 because RetryWhen works on RxJava 2 types, and then
        // back to RxJava 3 for callers. maxRetries(3) allows at most 4 attempts in total, with 1
        // second between attempts. For example, three network failures followed by a success still
        // emit the DTO. A global-ban error on the first try fails at once.
        return TokenApi.token(endpoint)
            .registerDevice(apiKey, request)
            .toV2()
            .retryWhen(
                // Retries up to 3 times unless the user is globally banned
                // Only the global-ban error is excluded; every other error, including unmapped
                // ones, is retried.
                RetryWhen
                    .retryIf { AmityError.from(it) != AmityError.USER_IS_GLOBAL_BANNED }
                    .maxRetries(3)
                    .delay(1, TimeUnit.SECONDS)
                    .build()
            ).toV3()
    }
}
