package com.xm.feature.push_notifications

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.xm.feature.push_notifications.data.PushNotificationsApi
import dagger.Provides
import retrofit2.Retrofit
import com.xm.contract.feature_push_notifications.PushNotificationsRepository
import com.xm.feature.push_notifications.data.PushNotificationsRepositoryImpl
import com.xm.webTrader.managers.HttpClient
import dagger.Binds

/**
 * Installed in SingletonComponent, so its bindings share the application component's lifetime.
 */
@Module
@InstallIn(SingletonComponent::class)
interface PushNotificationsModule {
    /**
     * The push repository: the push service's API while the configuration enables it, else the legacy one.
     */
    @Binds
    @PushRepository
    fun bindPushRepository(repository: PushNotificationsRepositoryImpl): PushNotificationsRepository

    /**
     * The legacy push repository: the web trader's HTTP client.
     */
    @Binds
    @LegacyPushRepository
    fun bindLegacyPushRepository(httpClient: HttpClient): PushNotificationsRepository

    companion object {
        @Provides
        fun provideOrdersApi(retrofit: Retrofit): PushNotificationsApi = retrofit.create(PushNotificationsApi::class.java)
    }
}
