package com.elvivik.socialcloud.sdk.core.session

/** One renewal of the session's access token, handed to the app's SessionHandler. */
interface AccessTokenRenewal {

    /** Renews the token with an auth token the app got from its own server. */
    fun renewWithAuthToken(authToken: String)

    /** The app could not get an auth token: this renewal ends, and the next one is tried later. */
    fun unableToRetrieveAuthToken()
}
