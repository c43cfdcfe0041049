package com.xm.feature.community;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.trading.core.di.qualifier.IOScheduler", "com.trading.core.di.qualifier.UIScheduler"})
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
public final class CommunityModule_Companion_ProvideCommunityVideoRepositoryFactory implements Factory<com.xm.feature.community.domain.CommunityVideoRepository> {
  private final javax.inject.Provider<com.xm.feature.community.data.CommunityVideoApi> apiProvider;

  private final javax.inject.Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider;

  private final javax.inject.Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider;

  public CommunityModule_Companion_ProvideCommunityVideoRepositoryFactory(javax.inject.Provider<com.xm.feature.community.data.CommunityVideoApi> apiProvider, javax.inject.Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider, javax.inject.Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider) {
    this.apiProvider = apiProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public com.xm.feature.community.domain.CommunityVideoRepository get() {
    return provideCommunityVideoRepository(dagger.internal.DoubleCheck.lazy(apiProvider), ioSchedulerProvider.get(), uiSchedulerProvider.get());
  }

  public static CommunityModule_Companion_ProvideCommunityVideoRepositoryFactory create(javax.inject.Provider<com.xm.feature.community.data.CommunityVideoApi> apiProvider, javax.inject.Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider, javax.inject.Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider) {
    return new CommunityModule_Companion_ProvideCommunityVideoRepositoryFactory(apiProvider, ioSchedulerProvider, uiSchedulerProvider);
  }

  public static com.xm.feature.community.domain.CommunityVideoRepository provideCommunityVideoRepository(dagger.Lazy<com.xm.feature.community.data.CommunityVideoApi> api, io.reactivex.rxjava3.core.Scheduler ioScheduler, io.reactivex.rxjava3.core.Scheduler uiScheduler) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.community.CommunityModule.Companion.provideCommunityVideoRepository(api, ioScheduler, uiScheduler));
  }
}
