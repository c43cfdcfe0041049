package com.xm.feature.community;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.trading.core.di.qualifier.UIScheduler")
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
public final class CommunityModule_Companion_ProvideCommunityEligibilityServiceFactory implements Factory<com.xm.contract.feature_community.CommunityEligibilityService> {
  private final javax.inject.Provider<com.xm.feature.community.data.CommunityRepository> communityRepositoryProvider;

  private final javax.inject.Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider;

  public CommunityModule_Companion_ProvideCommunityEligibilityServiceFactory(javax.inject.Provider<com.xm.feature.community.data.CommunityRepository> communityRepositoryProvider, javax.inject.Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider) {
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public com.xm.contract.feature_community.CommunityEligibilityService get() {
    return provideCommunityEligibilityService(dagger.internal.DoubleCheck.lazy(communityRepositoryProvider), uiSchedulerProvider.get());
  }

  public static CommunityModule_Companion_ProvideCommunityEligibilityServiceFactory create(javax.inject.Provider<com.xm.feature.community.data.CommunityRepository> communityRepositoryProvider, javax.inject.Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider) {
    return new CommunityModule_Companion_ProvideCommunityEligibilityServiceFactory(communityRepositoryProvider, uiSchedulerProvider);
  }

  public static com.xm.contract.feature_community.CommunityEligibilityService provideCommunityEligibilityService(dagger.Lazy<com.xm.feature.community.data.CommunityRepository> communityRepository, io.reactivex.rxjava3.core.Scheduler uiScheduler) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.community.CommunityModule.Companion.provideCommunityEligibilityService(communityRepository, uiScheduler));
  }
}
