package com.xm.feature.community.data

import com.elvivik.socialcloud.sdk.core.session.AccessTokenRenewal
import com.elvivik.socialcloud.sdk.model.core.session.SessionHandler
import timber.log.Timber

/**
 * Renews the Amity access token with the given auth token.
 */
class LoginSessionHandler(private val token: String) :
    SessionHandler {
    /**
     * The same token passed at construction is used for every renewal; a new token needs a new
     * handler.
     */
    override fun sessionWillRenewAccessToken(renewal: AccessTokenRenewal) {
        Timber.i("AmityClientWrapper: renew with auth token")
        renewal.renewWithAuthToken(token)
    }
}
