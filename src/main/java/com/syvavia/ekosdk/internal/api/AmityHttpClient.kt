/*
 * Hands out Retrofit API instances from a process-wide companion cache, building them lazily from
 * one of two OkHttp and Retrofit pairs. Whitelisted API classes use a plain pair. Every other
 * class uses an authenticated pair whose network interceptor reports to the session state bus. get
 * checks the last known session state before returning a cached or new instance, so
 * non-whitelisted APIs fail with a session error until the state is Established. Constructing an
 * instance copies its state and event bus into the companion and watches the endpoint, whose
 * changes clear every cached client and API so the next get rebuilds them.
 */
package com.syvavia.ekosdk.internal.api

import com.elvivik.socialcloud.sdk.AmityOkHttp
import com.elvivik.socialcloud.sdk.core.data.session.SessionApi
import com.elvivik.socialcloud.sdk.core.session.SessionError
import com.elvivik.socialcloud.sdk.core.session.component.SessionComponent
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.elvivik.socialcloud.sdk.infra.retrofit.conveter.Rx3ErrorHandlingCallAdapterFactory
import com.elvivik.socialcloud.sdk.log.AmityLog
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.syvavia.ekosdk.internal.api.http.AmityErrorInterceptor
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.reflect.KClass
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AmityHttpClient(sessionLifeCycleEventBus: SessionLifeCycleEventBus,
                      sessionStateEventBus: SessionStateEventBus) : SessionComponent(sessionLifeCycleEventBus, sessionStateEventBus) {
  companion object {
    // API cache for instances of all APIs
    private val apiMap = mutableMapOf<String, Any>()
    /**
     * Built on first use and reset to null on endpoint change; the auth pair serves every
     * non-whitelisted API class.
     */
    private var retrofit: Retrofit? = null
    private var authRetrofit: Retrofit? = null
    private var okHttpClient: OkHttpClient? = null
    private var authOkHttpClient: OkHttpClient? = null

    // Whitelist of Api with X-Api-Key-required to skip the session state check
    private val apiKeyRequiredApis = setOf(SessionApi::class.java.name, EkoNotificationApi::class.java.name)

    /**
     * Assigned in the constructor and read when the authenticated client is built, so that client
     * cannot be created before an AmityHttpClient exists.
     */
    private lateinit var companionSessionStateEventBus: SessionStateEventBus
    /**
     * Starts as NotLoggedIn, so get rejects non-whitelisted APIs until onSessionStateChange
     * delivers Established.
     */
    private var companionSessionState: SessionState = SessionState.NotLoggedIn

    private fun <T : Any> createApi(clazz: KClass<T>) : T {
      return if (requiresAuthentication(clazz)) getAuthRetrofit().create(clazz.java) else getRetrofit().create(clazz.java)
    }

    private fun createRetrofit(url: String, httpClient: OkHttpClient) : Retrofit {
      return Retrofit.Builder()
          .baseUrl(url)
          .client(httpClient)
          .addCallAdapterFactory(Rx3ErrorHandlingCallAdapterFactory.create())
          .addConverterFactory(GsonConverterFactory.create(EkoGson.get()))
          .build()
    }

    /**
     * Matches by class name; for example, SessionApi gives false, so it uses the plain Retrofit
     * and skips the session check in get.
     */
    private fun <T : Any> requiresAuthentication(clazz: KClass<T>): Boolean {
      return !apiKeyRequiredApis.contains(clazz.java.name)
    }

    private fun getOkHttpClient(): OkHttpClient {
      if (okHttpClient == null) {
        val builder = AmityOkHttp.newBuilder()
        okHttpClient = builder.build()
      }
      return okHttpClient!!
    }

    private fun getAuthOkHttpClient(): OkHttpClient {
      if (authOkHttpClient == null) {
        val builder = AmityOkHttp.newBuilder()
            .addNetworkInterceptor(AmityErrorInterceptor(companionSessionStateEventBus))
        authOkHttpClient = builder.build()
      }
      return authOkHttpClient!!
    }

    private fun getAuthRetrofit() : Retrofit {
      if (authRetrofit == null) {
        authRetrofit = createRetrofit(EkoEndpoint.getHttpUrl(), getAuthOkHttpClient())
      }
      return authRetrofit!!
    }

    private fun getRetrofit() : Retrofit {
      if (retrofit == null) {
        retrofit = createRetrofit(EkoEndpoint.getHttpUrl(), getOkHttpClient())
      }
      return retrofit!!
    }

    /**
     * The session check runs outside the lock. The lookup and creation run inside it, so one class
     * name maps to one instance until an endpoint change clears the map.
     */
    fun <T : Any> get(clazz: KClass<T>): Single<T> {
      return if (requiresAuthentication(clazz) && companionSessionState !is SessionState.Established) {
        // Secure (non-whitelisted) APIs require a valid session; reject early so callers see a session error
        Single.error(SessionError.fromState(companionSessionState))
      } else {
        synchronized(apiMap) {
          // Entries are stored under their own class name, so the unchecked cast matches the
          // stored type.
          val api = apiMap[clazz.java.name] as T?
          if (api != null) {
            Single.just(api)
          } else {
            val newApi = createApi(clazz)
            apiMap[clazz.java.name] = newApi
            Single.just(newApi)
          }
        }
      }
    }

    @Deprecated("This method is deprecated")
    fun notification(): EkoNotificationApi {
      // EkoNotificationApi is whitelisted, so get does not take the session-error branch here.
      return get(EkoNotificationApi::class).blockingGet()
    }
  }

  init {
    observeEndpointChanges()
    // Seeds the companion with this component's current state; later changes arrive through
    // onSessionStateChange.
    companionSessionState = sessionState
    companionSessionStateEventBus = sessionStateEventBus
  }

  // Drops cached clients and APIs whenever the HTTP endpoint changes
  private fun observeEndpointChanges() {
    EkoEndpoint.observeHttpUrl()
        .doOnNext {
          // Same lock as get, so a reset cannot interleave with a lookup that is building clients.
          synchronized(apiMap) {
            retrofit = null
            authRetrofit = null
            okHttpClient = null
            authOkHttpClient = null
            apiMap.clear()
          }
        }
        .observeOn(Schedulers.io())
        .subscribe()
  }

  override fun onSessionStateChange(sessionState: SessionState) {
    companionSessionState = sessionState
    AmityLog.e("SSM3", "AmityHttpClient onSessionStateChange: $companionSessionState")
  }

  override fun establish(account: EkoAccount) {
    AmityLog.e("SSM3", "AmityHttpClient establish")
  }

  override fun destroy() {
    AmityLog.e("SSM3", "AmityHttpClient destroy")
    cancelAllRequests()
  }

  override fun handleTokenExpire() {
    cancelAllRequests()
  }

  /**
   * Cancels queued and running calls on the authenticated client only; does nothing if that client
   * was never built or was just reset.
   */
  private fun cancelAllRequests() {
    authOkHttpClient?.dispatcher?.cancelAll()
  }
}
