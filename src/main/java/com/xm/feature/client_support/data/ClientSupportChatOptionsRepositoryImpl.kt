/*
 * Fetches chat options from the ChatOptions API, which is created lazily. It subscribes on the
 * injected IO scheduler so the request runs off the caller's thread, and there is one instance per
 * Singleton component.
 */
package com.xm.feature.client_support.data


import javax.inject.Inject
import com.xm.webTrader.models.external.client_support.ChatApiResponse

import dagger.Lazy

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

import javax.inject.Singleton
import com.trading.core.di.qualifier.IOScheduler

@Singleton
class ClientSupportChatOptionsRepositoryImpl @Inject constructor(
    private val api: Lazy<ChatOptions>,
    @IOScheduler private val ioScheduler: Scheduler
) : ClientSupportChatOptionsRepository {
    override fun getChatOptions(
        brand: String,
        country: String
    ): Single<ChatApiResponse> {
        return api.get().fetchChatConfig(brand, country).subscribeOn(ioScheduler)
    }
}
