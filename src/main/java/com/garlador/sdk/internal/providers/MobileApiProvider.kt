/*
 * Lazily builds and caches one process-wide REST client for the mobile API, and exposes a switch
 * for the verbosity of its HTTP logging. The first read of instance builds an OkHttp client with
 * 40-second timeouts and the logging and force-network interceptors. It wraps that client in
 * TimeoutCallFactory, adds a lenient Gson converter with the request/response adapters, and wraps
 * the resulting endpoints in RestMobileApi. The logging interceptor is one shared object, so
 * changing its level also affects the client that is already built.
 */
package com.garlador.sdk.internal.providers

import com.fullstory.FS
import com.google.gson.GsonBuilder
import com.garlador.sdk.internal.persistence.models.rest.request.SOLRestRequestAnalyticsEvent
import com.garlador.sdk.internal.persistence.models.rest.request.SOLRestRequestHeartbeatEvent
import com.garlador.sdk.internal.persistence.models.rest.request.SOLRestRequestLogin
import com.garlador.sdk.internal.persistence.models.rest.request.SOLRestRequestTransaction
import com.garlador.sdk.internal.persistence.models.rest.response.SOLRestResponseTransaction
import com.garlador.sdk.internal.services.network_restfull.IEndpoints
import com.garlador.sdk.internal.services.network_restfull.IMobileApi
import com.garlador.sdk.internal.services.network_restfull.adapters.SOLRestRequestAnalyticsEventAdapter
import com.garlador.sdk.internal.services.network_restfull.adapters.SOLRestRequestHeartbeatEventAdapter
import com.garlador.sdk.internal.services.network_restfull.adapters.SOLRestRequestLoginAdapter
import com.garlador.sdk.internal.services.network_restfull.adapters.SOLRestRequestTransactionAdapter
import com.garlador.sdk.internal.services.network_restfull.adapters.SOLRestResponseTransactionAdapter
import app.network.RestMobileApi
import app.http.TimeoutCallFactory
import app.httpcache.ForceNetworkInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class MobileApiProvider {
  companion object {
    private const val URL_MOBILE = "https://api.service.example"
    private const val TIMEOUT_SEC = 40L
    /**
     * Volatile makes a client published by one thread visible to the others that take the
     * lock-free fast path in instance.
     */
    @Volatile
    private var sInstance: IMobileApi? = null

    /**
     * The getter reports true whenever the level differs from BASIC. Setting it to false restores
     * BASIC rather than turning logging off. The companion lock serializes these reads and writes.
     */
    var activeRestfullLogs: Boolean
      get() = synchronized(this) { log_interceptor.level != log_default_level }
      set(value) = synchronized(this) {
        log_interceptor.level = if (value) HttpLoggingInterceptor.Level.BODY else log_default_level
      }

    val instance: IMobileApi
      get() {
        // This is double-checked locking: a first unlocked read for the common case, then a second
        // read under the lock so that two racing threads build only one client.
        var result = sInstance
        if (result == null) {
          synchronized(this) {
            result = sInstance
            if (result == null) {
              val gson = RestMobileApi.gson
              sInstance = RestMobileApi(
                Retrofit.Builder().run {
                  baseUrl(URL_MOBILE)
                  callFactory(
                    run {
                      val builder = OkHttpClient.Builder()
                      // These interceptors are registered before the logging and force-network
                      // interceptors, so OkHttp runs them earlier in the application interceptor
                      // chain.
                      FS.okhttp_addInterceptors(builder)
                      TimeoutCallFactory(
                        run {
                          builder.connectTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
                            .readTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
                            .writeTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
                            .addInterceptor(log_interceptor)
                            .addInterceptor(ForceNetworkInterceptor())
                            .build()
                        },
                      )
                    },
                  )
                  // setLenient lets Gson accept malformed JSON instead of throwing. Each
                  // registered adapter handles serialization for exactly its listed class.
                  addConverterFactory(
                    GsonConverterFactory.create(
                      GsonBuilder()
                        .registerTypeAdapter(
                          SOLRestRequestLogin::class.java,
                          SOLRestRequestLoginAdapter(),
                        )
                        .registerTypeAdapter(
                          SOLRestRequestTransaction::class.java,
                          SOLRestRequestTransactionAdapter(),
                        )
                        .registerTypeAdapter(
                          SOLRestRequestAnalyticsEvent::class.java,
                          SOLRestRequestAnalyticsEventAdapter(),
                        )
                        .registerTypeAdapter(
                          SOLRestRequestHeartbeatEvent::class.java,
                          SOLRestRequestHeartbeatEventAdapter(),
                        )
                        .registerTypeAdapter(
                          SOLRestResponseTransaction::class.java,
                          SOLRestResponseTransactionAdapter(),
                        )
                        .setLenient()
                        .create(),
                    ),
                  )
                  build()
                }.create(IEndpoints::class.java),
              )
              result = sInstance
            }
          }
        }
        // The value cannot be null here, because it was either read non-null or assigned right
        // after construction under the lock.
        return result!!
      }

    private val log_default_level = HttpLoggingInterceptor.Level.BASIC

    /**
     * This must stay declared after log_default_level, because companion properties initialize in
     * textual order and this one reads it.
     */
    private val log_interceptor =
      HttpLoggingInterceptor().setLevel(log_default_level)
  }
}
