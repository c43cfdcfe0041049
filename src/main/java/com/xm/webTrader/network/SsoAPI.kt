package com.xm.webTrader.network

import com.xm.webTrader.models.internal.user.SsoTokenResponse
import io.reactivex.rxjava3.core.Single

/**
 * Single sign-on for the web pages the app opens (HttpClient).
 */
interface SsoAPI {
    /**
     * The sign-on token from the user's SSO token address [url] (URL type 22); fails when the
     * client is not in a state to call the server.
     */
    fun fetchSsoToken(url: String): Single<SsoTokenResponse>
}
