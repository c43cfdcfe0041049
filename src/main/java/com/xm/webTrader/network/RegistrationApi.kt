package com.xm.webTrader.network

import com.xm.webTrader.models.external.register.RegisterRequest

import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable

/**
 * The concrete operator return types bind implementations. Register calls must end in flatMap, and
 * complete and finish must end in flatMapCompletable.
 */
interface RegistrationApi {
    fun registerAccount(registerRequest: RegisterRequest): SingleFlatMap<*, *>

    fun completeRegistration(registerRequest: RegisterRequest): SingleFlatMapCompletable<*>

    fun finishRegistration(registerRequest: RegisterRequest): SingleFlatMapCompletable<*>

    fun registerSocial(registerRequest: RegisterRequest): SingleFlatMap<*, *>

    fun registerWithEmail(registerRequest: RegisterRequest): SingleFlatMap<*, *>
    fun registerWithPhone(registerRequest: RegisterRequest): SingleFlatMap<*, *>

    fun registerDemoAccount(registerRequest: RegisterRequest): SingleFlatMap<*, *>

}
