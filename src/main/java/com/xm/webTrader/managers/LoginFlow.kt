package com.xm.webTrader.managers

/**
 * The way a login is carried out. [Jwt]: the gateway's tokens (email, trading account id, Google,
 * stored tokens) open the web trader session; [serverId] names the trading server when the caller
 * knows it (the login trace reports it).
 */
sealed class LoginFlow {

    abstract val loginType: LoginType

    data class Jwt(override val loginType: LoginType, val serverId: String? = null) : LoginFlow()
}
