package com.xm.webTrader.network

import com.xm.webTrader.models.external.user.LoginCredentials

import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext
import io.reactivex.rxjava3.internal.operators.single.SingleSubscribeOn

/**
 * getServerList must end in subscribeOn. The other two must end in onErrorResumeNext.
 */
interface ServerInfoApi {
    fun getServerList(brand:String): SingleSubscribeOn<*>

    fun getServerInfo(serverName:String): SingleResumeNext<*>

    fun getServerInfoForLogin(loginCredentials: LoginCredentials,brand: String): SingleResumeNext<*>
}
