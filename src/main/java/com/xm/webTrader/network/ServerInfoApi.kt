package com.xm.webTrader.network

import com.xm.webTrader.models.external.user.LoginCredentials
import com.xm.webTrader.models.internal.GetHomeServerTimeResponse
import com.xm.webTrader.models.internal.user.UserServerUri

import io.reactivex.rxjava3.core.Single

/**
 * The web trader's server lookups: which server holds an account or a registration, and that
 * server's addresses (its home / server-time answer).
 */
interface ServerInfoApi {
    /** The server for new registrations at [brand] (a GetServerUriByType address). */
    fun getServerList(brand: String): Single<UserServerUri>

    /** The addresses of the server [serverName] (its server-info address). */
    fun getServerInfo(serverName: String): Single<GetHomeServerTimeResponse>

    /** The server holding the account of [loginCredentials], asked at [brand] (the base URL). */
    fun getServerInfoForLogin(loginCredentials: LoginCredentials, brand: String): Single<UserServerUri>

    /** The server's addresses and time, read from its home address [uri]. */
    fun getHomeServerTime(uri: String): Single<GetHomeServerTimeResponse>
}
