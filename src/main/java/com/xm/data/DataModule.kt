package com.xm.data

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.xm.webTrader.network.RBAApi
import dagger.Provides
import retrofit2.Retrofit
import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.xm.webTrader.managers.config.ConfigManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import com.xm.webTrader.Environment
import com.xm.webTrader.managers.HttpClient
import java.net.URL
import okhttp3.OkHttpClient
import com.trading.model.UrlProvider
import dagger.Binds
import com.trading.common.net.qualifier.WebSocketUrl
import com.trading.common.authentication.TradingAuthenticator

/**
 * Installed in SingletonComponent, so its bindings live as long as the application.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class DataModule {
    /**
     * The logged-in user's server URLs.
     */
    @Binds
    abstract fun bindUrlProvider(provider: WebTraderUrlProvider): UrlProvider

    companion object {
        /**
         * The web trader's API base URL, from the backend the settings name.
         */
        @Provides
        @JvmName("provideBaseUrl\$webtrader_productionRelease")
        internal fun provideBaseUrl(environment: Environment): URL = URL(environment.apiUrl)

        /**
         * The web trader's OkHttp client (headers, Akamai, maintenance, MT4 and authentication
         * interceptors), as the HTTP client last built it, with the gateway's token handling: the
         * trading account id and the log-in tokens fill their "$$...$$" header placeholders, and a
         * 401 is retried with refreshed tokens.
         */
        @Provides
        @JvmName("provideOkHttpClient\$webtrader_productionRelease")
        internal fun provideOkHttpClient(httpClient: HttpClient, authenticationRepository: AuthenticationRepository): OkHttpClient {
            val tradingAuthenticator = TradingAuthenticator(authenticationRepository)
            return httpClient.okHttpClient.newBuilder()
                .addInterceptor(authenticationRepository.tradingAccountIdInterceptor)
                .addInterceptor(tradingAuthenticator)
                .authenticator(tradingAuthenticator)
                .build()
        }

        /**
         * A new Retrofit builder on every request (builders are mutable): the API base URL, Gson and
         * RxJava 3 call adapters, as the HTTP client configures its own.
         */
        @Provides
        fun provideRetrofitBuilder(): Retrofit.Builder = HttpClient.createRetrofitBuilder()

        /**
         * A new builder on every request, sharing the web trader client's interceptors and pools.
         */
        @Provides
        fun provideOkHttpClientBuilder(okHttpClient: OkHttpClient): OkHttpClient.Builder = okHttpClient.newBuilder()

        @Provides
        @Singleton
        fun provideRetrofit(retrofitBuilder: Retrofit.Builder, okHttpClient: OkHttpClient): Retrofit =
            retrofitBuilder.client(okHttpClient).build()

        /**
         * The web trader's domain, as the remote configuration gives it (empty when unset).
         */
        @Provides
        @DomainName
        @JvmName("provideDomainName\$webtrader_productionRelease")
        internal fun provideDomainName(configManager: ConfigManager): String =
            configManager.getWebTraderDomain().orEmpty()

        /**
         * The gateway web socket's address, from the backend the settings name.
         */
        @Provides
        @WebSocketUrl
        @JvmName("provideWebSocketUrl\$webtrader_productionRelease")
        internal fun provideWebSocketUrl(environment: Environment): String = environment.webSocketUrl

        @Provides
        @Singleton
        fun provideChuckerInterceptor(@ApplicationContext context: Context): ChuckerInterceptor =
            ChuckerInterceptor.Builder(context).build()

        /** The profile is a kotlinx-serialization entity (riskBasedQuestionsStatus under @SerialName). */
        @Provides
        fun provideRBAApi(retrofit: Retrofit): RBAApi = retrofit.withSerialization().create(RBAApi::class.java)
    }
}
