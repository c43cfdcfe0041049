package com.xm.app.di

import com.xm.app.GmsProviderImpl
import com.xm.data.PushTokenProvider
import com.xm.webapp.MobileServiceProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The device's mobile services of this build (Google Play services): the provider itself and the
 * push token it fetches.
 */
@Module
@InstallIn(SingletonComponent::class)
interface MobileServiceModule {

    @Binds
    fun bindMobileServiceProvider(provider: GmsProviderImpl): MobileServiceProvider

    companion object {
        /**
         * The push token is the mobile service's token on its channel; a failed fetch is reported
         * as a Failure on that channel.
         */
        @Provides
        fun providePushTokenProvider(mobileServiceProvider: MobileServiceProvider): PushTokenProvider =
            object : PushTokenProvider {
                override fun fetchToken() = mobileServiceProvider.fetchToken()
                    .map<PushTokenProvider.Result> { PushTokenProvider.Result.Success(it, mobileServiceProvider.tokenChannel) }
                    .onErrorReturn { PushTokenProvider.Result.Failure(it, mobileServiceProvider.tokenChannel) }
            }
    }
}
