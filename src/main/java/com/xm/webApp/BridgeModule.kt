package com.xm.webapp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.trading.feature.remoteform.ContactSupportHandler
import com.xm.app.home.HomeActivity
import com.xm.webapp.managers.ActivityRouter
import com.trading.core.di.qualifier.Authority
import com.trading.model.AppConfig
import com.xm.app.GmsProviderImpl
import com.xm.contract.feature_candles.CandlesGwConfig
import com.xm.contract.feature_watchlists.WatchlistsGwConfig
import com.xm.contract.feature_websocket.WebSocketClient
import com.xm.contract.feature_websocket.wtclient.WatchlistSocketClient
import com.xm.feature.attribution.appsflyer.AdvertisingIdProvider
import com.xm.feature.watchlists.data.local.WatchlistAPIGWSharedPreferences
import com.xm.logger.BugTracker
import com.xm.util.ApplicationState
import com.xm.webTrader.managers.config.ConfigManager
import com.xm.webapp.managers.XmSharedPreference
import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

/**
 * Hands the app's objects to the code that reaches them through [ApplicationComponent] and the
 * feature contracts (the *Dependencies interfaces), by the types those ask for.
 */
@Module
@InstallIn(SingletonComponent::class)
interface BridgeModule {
    companion object {

        /**
         * The singleton component itself serves [ApplicationComponent]'s members.
         */
        @Provides
        fun provideApplicationComponent(@ApplicationContext context: Context): ApplicationComponent =
            EntryPoints.get(context.applicationContext, ApplicationComponent::class.java)

        @Provides
        @Singleton
        fun provideApplicationObserver(): ApplicationObserver = ApplicationObserver()

        @Provides
        fun provideApplicationStateProvider(observer: ApplicationObserver): ApplicationState.Provider = observer

        @Provides
        @Singleton
        fun provideBugTracker(): BugTracker = BugTracker.getInstance()

        @Provides
        @Singleton
        fun provideAppConfig(): AppConfig = AppConfig()

        /**
         * The app's name and version as BridgeDependencies hands them out: the app config's app id
         * and version name (the first token of its user agent).
         */
        @Provides
        @Named("appName")
        fun provideAppName(appConfig: AppConfig): String = appConfig.appId.value

        @Provides
        @Named("versionName")
        fun provideVersionName(appConfig: AppConfig): String = appConfig.versionName.value

        /**
         * The authority of the app's file provider.
         */
        @Provides
        @Authority
        fun provideAuthority(@ApplicationContext context: Context): String =
            context.getString(R.string.webapp_files_authority)

        @Provides
        fun provideAdvertisingIdProvider(provider: GmsProviderImpl): AdvertisingIdProvider = provider

        @Provides
        fun provideWatchlistsGwConfig(configManager: ConfigManager): WatchlistsGwConfig = configManager

        /**
         * The candles switch is the remote configuration's candles gateway flag.
         */
        @Provides
        fun provideCandlesGwConfig(configManager: ConfigManager): CandlesGwConfig = object : CandlesGwConfig {
            override fun isCandlesEnabled(): Boolean = configManager.isCandlesGwEnabled()
        }

        @Provides
        fun provideWatchlistSocketClient(client: WebSocketClient): WatchlistSocketClient = client

        /**
         * The app's language code (the @LanguageProvider function) under the types the features ask
         * for it by.
         */
        @Provides
        fun provideLanguageValueProvider(
            @com.trading.common.net.qualifier.LanguageProvider languageProvider: () -> String
        ): LanguageProvider = object : LanguageProvider {
            override fun invoke(): String = languageProvider()
        }

        @Provides
        fun provideLanguageValueProvider2(
            @com.trading.common.net.qualifier.LanguageProvider languageProvider: () -> String
        ): LanguageProvider2 = object : LanguageProvider2 {
            override fun invoke(): String = languageProvider()
        }

        @Provides
        fun provideWatchlistAPIGWSharedPreferences(preferences: XmSharedPreference): WatchlistAPIGWSharedPreferences =
            preferences

        /**
         * The remote form's contact-support answer: the home screen opens its client support, as
         * the app coordinator's openContactSupport does, and the form's screen closes.
         */
        @Provides
        @ContactSupportHandler
        fun provideContactSupportHandler(): (FragmentActivity) -> Unit = { activity ->
            val args = Bundle().apply { putBoolean("ARG_SHOULD_GO_TO_CONTACT_SUPPORT", true) }
            ActivityRouter.launchActivity(
                activity,
                HomeActivity::class.java,
                args,
                Int.MIN_VALUE,
                false,
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            )
            activity.finish()
        }
    }
}
