/*
 * Requests a user token for this endpoint, API key and user from a new TokenRepository; a null
 * display name or secure token is passed on unchanged.
 */
package com.elvivik.socialcloud.sdk.core.domain.token

import com.elvivik.socialcloud.sdk.api.core.endpoint.AmityEndpoint
import com.elvivik.socialcloud.sdk.core.data.auth.TokenRepository
import com.elvivik.socialcloud.sdk.model.core.session.AmityUserToken

import io.reactivex.rxjava3.core.Single

internal class CreateAmityTokenUseCase {

    fun execute(
        endpoint: AmityEndpoint,
        apiKey: String,
        userId: String,
        displayName: String?,
        secureToken: String?
    ): Single<AmityUserToken> {
        return TokenRepository().createToken(endpoint, apiKey, userId, displayName, secureToken)
    }
}
