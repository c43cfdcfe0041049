/*
 * Dagger factory for CommunityHomeAnalyticsViewModel, which needs an I/O RxJava scheduler and the
 * community analytics repository. create wraps the two providers, and get() resolves both at call
 * time and forwards them to newInstance, which calls the constructor directly. The scope metadata
 * is empty, so the factory is unscoped and every get() yields a new view model.
 */
package com.xm.feature.community.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityHomeAnalyticsViewModel_Factory implements Factory<CommunityHomeAnalyticsViewModel> {
  private final Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider;
  private final Provider<com.xm.feature.community.domain.CommunityAnalyticsRepository> analyticsRepositoryProvider;

  public CommunityHomeAnalyticsViewModel_Factory(Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider, Provider<com.xm.feature.community.domain.CommunityAnalyticsRepository> analyticsRepositoryProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public CommunityHomeAnalyticsViewModel get() {
    return newInstance(ioSchedulerProvider.get(), analyticsRepositoryProvider.get());
  }

  public static CommunityHomeAnalyticsViewModel_Factory create(Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider, Provider<com.xm.feature.community.domain.CommunityAnalyticsRepository> analyticsRepositoryProvider) {
    return new CommunityHomeAnalyticsViewModel_Factory(ioSchedulerProvider, analyticsRepositoryProvider);
  }

  /**
   * Can be called directly with values that are already resolved. The arguments reach the
   * constructor in the same order.
   */
  public static CommunityHomeAnalyticsViewModel newInstance(io.reactivex.rxjava3.core.Scheduler ioScheduler, com.xm.feature.community.domain.CommunityAnalyticsRepository analyticsRepository) {
    return new CommunityHomeAnalyticsViewModel(ioScheduler, analyticsRepository);
  }
}
