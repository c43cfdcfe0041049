/*
 * Builds the financial margin level use case for Dagger from the concrete check-fund repository
 * and the notification manager. Each get resolves both providers and constructs a new use case,
 * while newInstance does the same from values the caller already holds.
 */
package com.xm.background_task.check_fund.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here; get itself never caches, so a single shared instance
 * depends on the component holding on to the result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetFinancialMarginLevelUseCase_Factory implements Factory<GetFinancialMarginLevelUseCase> {
  /**
   * Typed to the concrete repository class rather than an interface, so the component must be able
   * to supply BackgroundTaskCheckFundRepositoryImpl itself.
   */
  private final Provider<com.xm.background_task.check_fund.data.BackgroundTaskCheckFundRepositoryImpl> backgroundTaskCheckFundRepositoryProvider;
  private final Provider<com.trading.core.util.notification.NotificationManager> notificationManagerProvider;

  public GetFinancialMarginLevelUseCase_Factory(Provider<com.xm.background_task.check_fund.data.BackgroundTaskCheckFundRepositoryImpl> backgroundTaskCheckFundRepositoryProvider, Provider<com.trading.core.util.notification.NotificationManager> notificationManagerProvider) {
    this.backgroundTaskCheckFundRepositoryProvider = backgroundTaskCheckFundRepositoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public GetFinancialMarginLevelUseCase get() {
    // The repository is resolved before the notification manager, in the constructor's parameter
    // order.
    return newInstance(backgroundTaskCheckFundRepositoryProvider.get(), notificationManagerProvider.get());
  }

  public static GetFinancialMarginLevelUseCase_Factory create(Provider<com.xm.background_task.check_fund.data.BackgroundTaskCheckFundRepositoryImpl> backgroundTaskCheckFundRepositoryProvider, Provider<com.trading.core.util.notification.NotificationManager> notificationManagerProvider) {
    return new GetFinancialMarginLevelUseCase_Factory(backgroundTaskCheckFundRepositoryProvider, notificationManagerProvider);
  }

  public static GetFinancialMarginLevelUseCase newInstance(com.xm.background_task.check_fund.data.BackgroundTaskCheckFundRepositoryImpl backgroundTaskCheckFundRepository, com.trading.core.util.notification.NotificationManager notificationManager) {
    return new GetFinancialMarginLevelUseCase(backgroundTaskCheckFundRepository, notificationManager);
  }
}
