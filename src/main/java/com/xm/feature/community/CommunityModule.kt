/*
 * Wires the community feature into Hilt's singleton component. One CommunityRepositoryImpl serves
 * several interfaces. Two separately qualified Retrofit instances target the social cloud's HTTP
 * endpoint, while the gateway-facing CommunityApi uses the app's unqualified Retrofit. Several
 * dependencies arrive as dagger.Lazy, so the APIs, their Retrofit instances or the repository are
 * not constructed until a get() call.
 */
package com.xm.feature.community

import android.content.Context
import com.trading.core.di.qualifier.DeviceId
import com.trading.core.di.qualifier.IOScheduler
import com.trading.core.di.qualifier.UIScheduler
import com.xm.contract.feature_community.CommunityEligibilityService
import com.xm.contract.feature_community.XmCommunityConfig
import com.xm.data.PushTokenProvider
import com.xm.feature.community.data.AmityClientWrapper
import com.xm.feature.community.entity.XmPostViewHolderProvider
import com.xm.feature.community.data.CommunityApi
import com.xm.feature.community.data.CommunityEligibilityServiceImpl
import com.xm.feature.community.data.CommunityRepository
import com.xm.feature.community.data.CommunityRepositoryImpl
import com.xm.feature.community.data.CommunityStorySettingsProvider
import com.xm.feature.community.data.CommunityStreamRepositoryWrapper
import com.xm.feature.community.data.CommunityStreamRepositoryWrapperImpl
import com.xm.feature.community.data.CommunityVideoApi
import com.xm.feature.community.data.CommunityVideoRepositoryImpl
import com.xm.feature.community.domain.CommunityAnalyticsRepository
import com.xm.feature.community.domain.CommunityNotificationsRepository
import com.xm.feature.community.domain.CommunitySymbolsRepository
import com.xm.feature.community.domain.CommunityVideoRepository
import com.xm.feature.community.entity.CommunityUserManager
import com.xm.feature.translation.data.TranslationRepository
import com.xm.webapp.LanguageProvider2
import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.reactivex.rxjava3.core.Scheduler
import javax.inject.Singleton
import com.syvavia.ekosdk.internal.api.EkoEndpoint
import com.xm.feature.community.core.CommunityAuthorizationInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import com.xm.feature.community.data.notification.CommunityNotificationsTrayRepository
import com.xm.feature.community.data.notification.CommunityNotificationsTrayRepositoryImpl
import com.xm.feature.community.data.notification.CommunityNotificationApi
import com.xm.data.withSerialization

/**
 * Singleton-scoped Hilt module: the community repository (one instance, as its construction installs
 * the app's UIKit hooks) behind each community interface it implements, and the community services.
 */
@InstallIn(SingletonComponent::class)
@Module
interface CommunityModule {

    @Binds
    fun bindCommunityRepository(repository: CommunityRepositoryImpl): CommunityRepository

    @Binds
    fun bindCommunityAnalyticsRepository(repository: CommunityRepositoryImpl): CommunityAnalyticsRepository

    @Binds
    fun bindCommunitySymbolsRepository(repository: CommunityRepositoryImpl): CommunitySymbolsRepository

    @Binds
    fun bindCommunityUserManager(repository: CommunityRepositoryImpl): CommunityUserManager

    @Binds
    fun bindCommunityNotificationsRepository(repository: CommunityRepositoryImpl): CommunityNotificationsRepository

    companion object {
        /**
         * The one Amity client wrapper: it starts watching the SDK's network activity when built.
         */
        @Provides
        @Singleton
        fun provideAmityClientWrapper(postViewHolderProvider: Lazy<XmPostViewHolderProvider>): AmityClientWrapper =
            AmityClientWrapper(postViewHolderProvider)

        @Provides
        @JvmName("provideCommunityNotificationsTrayRepository")
        internal fun provideCommunityNotificationsTrayRepository(
            repository: CommunityNotificationsTrayRepositoryImpl
        ): CommunityNotificationsTrayRepository = repository

        /**
         * Arguments are positional and must follow the constructor's order. Swapping the two
         * Scheduler parameters, or reordering the String deviceId, would still compile but mix up
         * the values. The api parameter is Lazy, so CommunityApi and the gateway Retrofit are only
         * created when the repository first asks for them.
         */
        @Provides
        @Singleton
        fun provideCommunityRepository(
            api: Lazy<CommunityApi>,
            amityClientWrapper: AmityClientWrapper,
            translationRepository: TranslationRepository,
            @ApplicationContext context: Context,
            @DeviceId deviceId: String,
            config: XmCommunityConfig,
            communityVideoRepository: CommunityVideoRepository,
            languageProvider: LanguageProvider2,
            @IOScheduler ioScheduler: Scheduler,
            @UIScheduler uiScheduler: Scheduler,
            pushTokenProvider: PushTokenProvider,
            communityStorySettingsProvider: CommunityStorySettingsProvider
        ): CommunityRepositoryImpl = CommunityRepositoryImpl(
            api,
            amityClientWrapper,
            translationRepository,
            context,
            deviceId,
            config,
            communityVideoRepository,
            languageProvider,
            ioScheduler,
            uiScheduler,
            pushTokenProvider,
            communityStorySettingsProvider
        )

        /**
         * The repository comes in as Lazy, so building this service does not construct
         * CommunityRepositoryImpl and its dependency chain until the service first calls get().
         */
        @Provides
        @Singleton
        fun provideCommunityEligibilityService(
            communityRepository: Lazy<CommunityRepository>,
            @UIScheduler uiScheduler: Scheduler
        ): CommunityEligibilityService = CommunityEligibilityServiceImpl(communityRepository, uiScheduler)

        /**
         * Needs only the IO and UI schedulers. As a singleton, every caller shares one wrapper.
         */
        @Provides
        @Singleton
        fun provideCommunityStreamRepositoryWrapper(
            @IOScheduler ioScheduler: Scheduler,
            @UIScheduler uiScheduler: Scheduler
        ): CommunityStreamRepositoryWrapper = CommunityStreamRepositoryWrapperImpl(ioScheduler, uiScheduler)

        /**
         * The app gateway's community endpoints (xm-community/..., like the translation API's).
         */
        @Provides
        @Singleton
        fun provideCommunityApi(retrofit: Retrofit): CommunityApi = retrofit.create(CommunityApi::class.java)

        /**
         * The social cloud's own REST API: its current HTTP endpoint, with the signed-in account's
         * bearer token on each request. Built on first use (the video repository takes it lazily),
         * after the SDK has stored its endpoint.
         */
        @Provides
        @Singleton
        @AmityRetrofit
        fun provideAmityRetrofit(retrofitBuilder: Retrofit.Builder): Retrofit =
            retrofitBuilder
                .baseUrl(EkoEndpoint.getHttpUrl())
                .client(OkHttpClient.Builder().addInterceptor(CommunityAuthorizationInterceptor()).build())
                .build()

        /**
         * The social cloud's notification tray (notifications/v3): the same endpoint and token as
         * the REST API above, in its own instance; its entities are kotlinx-serialization classes
         * (@SerialName keys, the target type's serializer).
         */
        @Provides
        @Singleton
        @AmityNotificationRetrofit
        fun provideAmityNotificationRetrofit(retrofitBuilder: Retrofit.Builder): Retrofit =
            retrofitBuilder
                .baseUrl(EkoEndpoint.getHttpUrl())
                .client(OkHttpClient.Builder().addInterceptor(CommunityAuthorizationInterceptor()).build())
                .build().withSerialization()

        @Provides
        @Singleton
        fun provideCommunityNotificationApi(@AmityNotificationRetrofit retrofit: Retrofit): CommunityNotificationApi =
            retrofit.create(CommunityNotificationApi::class.java)

        @Provides
        @Singleton
        fun provideCommunityVideoApi(@AmityRetrofit retrofit: Retrofit): CommunityVideoApi =
            retrofit.create(CommunityVideoApi::class.java)

        /**
         * The API is passed as Lazy, so the Retrofit behind it, and its endpoint lookup, waits
         * until the repository makes its first request.
         */
        @Provides
        @Singleton
        fun provideCommunityVideoRepository(
            api: Lazy<CommunityVideoApi>,
            @IOScheduler ioScheduler: Scheduler,
            @UIScheduler uiScheduler: Scheduler
        ): CommunityVideoRepository = CommunityVideoRepositoryImpl(api, ioScheduler, uiScheduler)

        /**
         * A single instance backed by the application context, shared by every class that injects
         * it, such as the community repository.
         */
        @Provides
        @Singleton
        fun provideCommunityStorySettingsProvider(@ApplicationContext context: Context): CommunityStorySettingsProvider =
            CommunityStorySettingsProvider(context)

        /** The disclosures document the onboarding pages link to (their fallback URL names the same path). */
        @Provides
        @CommunityPrivacyPath
        fun provideCommunityPrivacyPath(): String = "/assets/pdf/new/docs/Risk-Disclosures-for-Financial-Instruments.pdf"
    }
}
