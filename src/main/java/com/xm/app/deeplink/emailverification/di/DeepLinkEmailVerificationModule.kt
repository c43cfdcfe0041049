package com.xm.app.deeplink.emailverification.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import com.xm.app.deeplink.emailverification.data.DeepLinkEmailVerificationApi
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Its bindings live in the ViewModel component.
 */
@Module
@InstallIn(ViewModelComponent::class)
abstract class DeepLinkEmailVerificationModule {

    companion object {
        /**
         * The email verification API gets a Retrofit of its own, on a freshly built OkHttp client.
         */
        @Provides
        @JvmName("provideDeepLinkEmailVerificationApi")
        internal fun provideDeepLinkEmailVerificationApi(
            retrofitBuilder: Retrofit.Builder,
            okHttpClientBuilder: OkHttpClient.Builder
        ): DeepLinkEmailVerificationApi =
            retrofitBuilder.client(okHttpClientBuilder.build()).build()
                .create(DeepLinkEmailVerificationApi::class.java)
    }
}
