package com.elvivik.socialcloud.sdk.model.core.session

import com.elvivik.socialcloud.sdk.core.session.AccessTokenRenewal

/**
 * The app's part in keeping a session: called when the access token is about to expire or has
 * expired, to renew it through [AccessTokenRenewal].
 */
interface SessionHandler {
    fun sessionWillRenewAccessToken(renewal: AccessTokenRenewal)
}
