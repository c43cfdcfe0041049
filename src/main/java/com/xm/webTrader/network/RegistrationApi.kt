package com.xm.webTrader.network

import com.xm.webTrader.models.external.register.RegisterRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody

/**
 * The registration calls (HttpClient): each first looks up the server for the registration type,
 * then posts the request. The form steps answer with the next form's JSON.
 */
interface RegistrationApi {
    fun registerRealAccount(registerRequest: RegisterRequest): Single<ResponseBody>

    fun completeRegistration(registerRequest: RegisterRequest): Completable

    fun completeRealRegistration(registerRequest: RegisterRequest): Completable

    fun registerSocial(registerRequest: RegisterRequest): Single<ResponseBody>

    fun registerWithEmail(registerRequest: RegisterRequest): Single<ResponseBody>
    fun registerWithPhone(registerRequest: RegisterRequest): Single<ResponseBody>

    fun registerDemoAccount(registerRequest: RegisterRequest): Single<ResponseBody>

}
