package com.elvivik.socialcloud.sdk

import com.elvivik.socialcloud.sdk.core.data.session.SessionLocalDataStore
import com.syvavia.ekosdk.internal.api.http.AmityNetworkActivity

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.subjects.PublishSubject

import okhttp3.OkHttpClient

/**
 * The HTTP client setup of every SDK request: the current account's access token goes out as a
 * bearer token (when there is one and the request names none), and every response is reported as
 * a network activity (AmityCoreClient.observeNetworkActivities).
 */
object AmityOkHttp {

    private val networkActivities = PublishSubject.create<AmityNetworkActivity>().toSerialized()

    fun newBuilder(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request()
                val accessToken = if (request.header(AUTHORIZATION) == null) {
                    SessionLocalDataStore().getCurrentAccount()?.accessToken
                } else {
                    null
                }
                chain.proceed(
                    if (accessToken.isNullOrEmpty()) {
                        request
                    } else {
                        request.newBuilder().header(AUTHORIZATION, "Bearer $accessToken").build()
                    }
                )
            }
            .addNetworkInterceptor { chain ->
                chain.proceed(chain.request()).also { networkActivities.onNext(AmityNetworkActivity.HTTP(it)) }
            }
    }

    internal fun observeNetworkActivities(): Flowable<AmityNetworkActivity> {
        return networkActivities.toFlowable(BackpressureStrategy.BUFFER)
    }

    private const val AUTHORIZATION = "Authorization"
}
