/*
 * Gets a user token through TokenRemoteDataStore and keeps only the access token from the server
 * response.
 */
package com.elvivik.socialcloud.sdk.core.data.auth

import com.elvivik.socialcloud.sdk.api.core.endpoint.AmityEndpoint
import com.elvivik.socialcloud.sdk.model.core.session.AmityUserToken
import io.reactivex.rxjava3.core.Single

class TokenRepository {

    fun createToken(endpoint: AmityEndpoint,
                    apiKey: String,
                    userId: String,
                    displayName: String? = null,
                    secureToken: String? = null): Single<AmityUserToken> {
        // A new remote store is made per call. A null accessToken becomes an empty AmityUserToken
        // instead of an error, so callers must check the value.
        return TokenRemoteDataStore().createToken(endpoint, apiKey, userId, displayName, secureToken)
            .map { AmityUserToken(it.accessToken ?: "") }
    }

    private fun refreshToken() {

    }

    private fun revokeToken() {

    }

}
