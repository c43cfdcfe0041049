/*
 * Hilt module that supplies the app-wide AppsFlyer manager. It builds the manager from the
 * application context, the app config, the AppsFlyer shared preferences and the advertising id
 * provider.
 */
package com.xm.webapp

import android.content.Context
import com.trading.model.AppConfig
import com.xm.feature.attribution.appsflyer.AdvertisingIdProvider
import com.xm.feature.attribution.appsflyer.AppsFlyerManagerImpl
import com.xm.feature.attribution.appsflyer.AppsFlyerSharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface AttributionModule {

    /**
     * The one AppsFlyer manager of the app (install attribution and event logging).
     */
    companion object {
        /**
         * Singleton scope means every injection point in the singleton component gets this same
         * instance. JvmName gives the internal function a fixed JVM method name in place of the
         * mangled one Kotlin would otherwise generate.
         */
        @Provides
        @Singleton
        @JvmName("provideAppsFlyerManager")
        internal fun provideAppsFlyerManager(
            @ApplicationContext context: Context,
            appConfig: AppConfig,
            appsFlyerSharedPreferences: AppsFlyerSharedPreferences,
            advertisingIdProvider: AdvertisingIdProvider
        ): AppsFlyerManagerImpl =
            AppsFlyerManagerImpl(context, appConfig, appsFlyerSharedPreferences, advertisingIdProvider)
    }
}
