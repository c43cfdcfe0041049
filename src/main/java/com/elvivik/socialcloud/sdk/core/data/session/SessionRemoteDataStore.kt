/*
 * Each call first obtains a SessionApi client from AmityHttpClient as a Single, then chains the
 * request onto it with flatMap. The network request is made only after the client is delivered.
 */
package com.elvivik.socialcloud.sdk.core.data.session

import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.http.request.RegisterDeviceDto
import com.syvavia.ekosdk.internal.api.http.request.RegisterDeviceRequest

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal class SessionRemoteDataStore {

    /**
     * displayName and authToken may be null and are passed as they are into
     * RegisterDeviceRequest.create.
     */
    fun registerDevice(
        apiKey: String,
        userId: String,
        displayName: String?,
        deviceId: String,
        authToken: String?,
        isLegacyVersion: Boolean
    ): Single<RegisterDeviceDto> {
        val request = RegisterDeviceRequest.create(userId, displayName, deviceId, authToken)
        return AmityHttpClient.get(SessionApi::class)
            .flatMap {
                // For example, isLegacyVersion = true posts to api/v3/sessions. Otherwise the
                // request goes to api/v4/sessions.
                if (isLegacyVersion) it.registerDeviceLegacy(apiKey, request) else it.registerDevice(apiKey, request)
            }
    }

    fun verifyAccessToken(apiKey: String): Completable {
        return AmityHttpClient.get(SessionApi::class)
            .flatMapCompletable { it.verifyAccessToken(apiKey) }
    }

    /**
     * No API key is sent here, unlike verify and registration.
     */
    fun revokeAccessToken(): Completable {
        return AmityHttpClient.get(SessionApi::class)
            .flatMapCompletable { it.revokeAccessToken() }
    }
}
