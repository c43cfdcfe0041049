/*
 * Creates user tokens for the API key and endpoint held by the manager, by running
 * CreateAmityTokenUseCase and bridging its result with toV2 to the io.reactivex Single type that
 * this class returns.
 */
package com.elvivik.socialcloud.sdk.api.core.token

import co.elvivik.rxbridge.toV2

import com.elvivik.socialcloud.sdk.api.core.endpoint.AmityEndpoint
import com.elvivik.socialcloud.sdk.core.domain.token.CreateAmityTokenUseCase
import com.elvivik.socialcloud.sdk.model.core.session.AmityUserToken

import io.reactivex.Single

class AmityUserTokenManager(private val apiKey: String, private val endpoint: AmityEndpoint) {

    fun createUserToken(
        userId: String,
        displayName: String? = null,
        secureToken: String? = null
    ): Single<AmityUserToken> {
        // Each call builds a new use case; callers that omit displayName or secureToken pass null
        // for them.
        return CreateAmityTokenUseCase()
            .execute(endpoint, apiKey, userId, displayName, secureToken).toV2()
    }

    private fun refreshToken() {
    }

    private fun revokeToken() {
    }
}
