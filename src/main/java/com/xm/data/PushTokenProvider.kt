/*
 * Turns an implementer's fetchToken result into a PushToken, swapping in a given default token on
 * failure while keeping the failure's channel.
 */
package com.xm.data

import io.reactivex.rxjava3.core.Single
import timber.log.Timber

interface PushTokenProvider {

    fun getOrDefault(defaultToken: String): Single<PushToken> =
        fetchToken()
        .map { result ->
            when (result) {
                is Result.Failure -> PushToken(defaultToken, tokenChannel = result.tokenChannel)
                is Result.Success -> PushToken(result.token, tokenChannel = result.tokenChannel)
            }.apply { Timber.d("PushToken: $this") }
        }

    /**
     * A failed fetch gives the token "noToken" here.
     */
    fun getToken(): Single<PushToken> = getOrDefault("noToken")

    /**
     * Blocks the calling thread until the fetch ends, and rethrows an error the Single emits.
     */
    fun getTokenBlocking(): PushToken = getToken().blockingGet()

    fun fetchToken(): Single<Result>

    /**
     * Both results default to the FIREBASE channel.
     */
    sealed class Result {
        data class Success(val token: String, val tokenChannel: TokenChannel = TokenChannel.FIREBASE) : Result()
        data class Failure(val throwable: Throwable, val tokenChannel: TokenChannel = TokenChannel.FIREBASE) : Result()
    }
}
