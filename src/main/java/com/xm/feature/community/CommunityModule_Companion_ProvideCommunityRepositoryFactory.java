package com.xm.feature.community;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "com.trading.core.di.qualifier.DeviceId", "com.trading.core.di.qualifier.IOScheduler", "com.trading.core.di.qualifier.UIScheduler"})
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CommunityModule_Companion_ProvideCommunityRepositoryFactory implements Factory<com.xm.feature.community.data.CommunityRepositoryImpl> {
  private final javax.inject.Provider<com.xm.feature.community.data.CommunityApi> apiProvider;

  private final javax.inject.Provider<com.xm.feature.community.data.AmityClientWrapper> amityClientWrapperProvider;

  private final javax.inject.Provider<com.xm.feature.translation.data.TranslationRepository> translationRepositoryProvider;

  private final javax.inject.Provider<android.content.Context> contextProvider;

  private final javax.inject.Provider<java.lang.String> deviceIdProvider;

  private final javax.inject.Provider<com.xm.contract.feature_community.XmCommunityConfig> configProvider;

  private final javax.inject.Provider<com.xm.feature.community.domain.CommunityVideoRepository> communityVideoRepositoryProvider;

  private final javax.inject.Provider<com.xm.webapp.LanguageProvider2> languageProviderProvider;

  private final javax.inject.Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider;

  private final javax.inject.Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider;

  private final javax.inject.Provider<com.xm.data.PushTokenProvider> pushTokenProviderProvider;

  private final javax.inject.Provider<com.xm.feature.community.data.CommunityStorySettingsProvider> communityStorySettingsProviderProvider;

  public CommunityModule_Companion_ProvideCommunityRepositoryFactory(javax.inject.Provider<com.xm.feature.community.data.CommunityApi> apiProvider, javax.inject.Provider<com.xm.feature.community.data.AmityClientWrapper> amityClientWrapperProvider, javax.inject.Provider<com.xm.feature.translation.data.TranslationRepository> translationRepositoryProvider, javax.inject.Provider<android.content.Context> contextProvider, javax.inject.Provider<java.lang.String> deviceIdProvider, javax.inject.Provider<com.xm.contract.feature_community.XmCommunityConfig> configProvider, javax.inject.Provider<com.xm.feature.community.domain.CommunityVideoRepository> communityVideoRepositoryProvider, javax.inject.Provider<com.xm.webapp.LanguageProvider2> languageProviderProvider, javax.inject.Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider, javax.inject.Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider, javax.inject.Provider<com.xm.data.PushTokenProvider> pushTokenProviderProvider, javax.inject.Provider<com.xm.feature.community.data.CommunityStorySettingsProvider> communityStorySettingsProviderProvider) {
    this.apiProvider = apiProvider;
    this.amityClientWrapperProvider = amityClientWrapperProvider;
    this.translationRepositoryProvider = translationRepositoryProvider;
    this.contextProvider = contextProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.configProvider = configProvider;
    this.communityVideoRepositoryProvider = communityVideoRepositoryProvider;
    this.languageProviderProvider = languageProviderProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.pushTokenProviderProvider = pushTokenProviderProvider;
    this.communityStorySettingsProviderProvider = communityStorySettingsProviderProvider;
  }

  @Override
  public com.xm.feature.community.data.CommunityRepositoryImpl get() {
    return provideCommunityRepository(dagger.internal.DoubleCheck.lazy(apiProvider), amityClientWrapperProvider.get(), translationRepositoryProvider.get(), contextProvider.get(), deviceIdProvider.get(), configProvider.get(), communityVideoRepositoryProvider.get(), languageProviderProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get(), pushTokenProviderProvider.get(), communityStorySettingsProviderProvider.get());
  }

  public static CommunityModule_Companion_ProvideCommunityRepositoryFactory create(javax.inject.Provider<com.xm.feature.community.data.CommunityApi> apiProvider, javax.inject.Provider<com.xm.feature.community.data.AmityClientWrapper> amityClientWrapperProvider, javax.inject.Provider<com.xm.feature.translation.data.TranslationRepository> translationRepositoryProvider, javax.inject.Provider<android.content.Context> contextProvider, javax.inject.Provider<java.lang.String> deviceIdProvider, javax.inject.Provider<com.xm.contract.feature_community.XmCommunityConfig> configProvider, javax.inject.Provider<com.xm.feature.community.domain.CommunityVideoRepository> communityVideoRepositoryProvider, javax.inject.Provider<com.xm.webapp.LanguageProvider2> languageProviderProvider, javax.inject.Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider, javax.inject.Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider, javax.inject.Provider<com.xm.data.PushTokenProvider> pushTokenProviderProvider, javax.inject.Provider<com.xm.feature.community.data.CommunityStorySettingsProvider> communityStorySettingsProviderProvider) {
    return new CommunityModule_Companion_ProvideCommunityRepositoryFactory(apiProvider, amityClientWrapperProvider, translationRepositoryProvider, contextProvider, deviceIdProvider, configProvider, communityVideoRepositoryProvider, languageProviderProvider, ioSchedulerProvider, uiSchedulerProvider, pushTokenProviderProvider, communityStorySettingsProviderProvider);
  }

  public static com.xm.feature.community.data.CommunityRepositoryImpl provideCommunityRepository(dagger.Lazy<com.xm.feature.community.data.CommunityApi> api, com.xm.feature.community.data.AmityClientWrapper amityClientWrapper, com.xm.feature.translation.data.TranslationRepository translationRepository, android.content.Context context, java.lang.String deviceId, com.xm.contract.feature_community.XmCommunityConfig config, com.xm.feature.community.domain.CommunityVideoRepository communityVideoRepository, com.xm.webapp.LanguageProvider2 languageProvider, io.reactivex.rxjava3.core.Scheduler ioScheduler, io.reactivex.rxjava3.core.Scheduler uiScheduler, com.xm.data.PushTokenProvider pushTokenProvider, com.xm.feature.community.data.CommunityStorySettingsProvider communityStorySettingsProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.community.CommunityModule.Companion.provideCommunityRepository(api, amityClientWrapper, translationRepository, context, deviceId, config, communityVideoRepository, languageProvider, ioScheduler, uiScheduler, pushTokenProvider, communityStorySettingsProvider));
  }
}
