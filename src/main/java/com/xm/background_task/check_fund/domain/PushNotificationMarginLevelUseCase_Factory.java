/*
 * Builds the margin level push notification use case for Dagger from four dependencies: the
 * notification manager, the push token provider, the concrete check-fund repository and an Android
 * Context. The providers stay unresolved until get, which reads all four and constructs a new use
 * case each time. newInstance does the same from values already in hand.
 */
package com.xm.background_task.check_fund.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Singleton is recorded only as metadata; get builds a fresh instance on every call, so any
 * sharing relies on the component caching the result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PushNotificationMarginLevelUseCase_Factory implements Factory<PushNotificationMarginLevelUseCase> {
  private final Provider<com.trading.core.util.notification.NotificationManager> notificationManagerProvider;
  private final Provider<com.xm.data.PushTokenProvider> pushTokenProviderProvider;
  private final Provider<com.xm.background_task.check_fund.data.BackgroundTaskCheckFundRepositoryImpl> backgroundTaskCheckFundRepositoryProvider;
  private final Provider<android.content.Context> contextProvider;

  public PushNotificationMarginLevelUseCase_Factory(Provider<com.trading.core.util.notification.NotificationManager> notificationManagerProvider, Provider<com.xm.data.PushTokenProvider> pushTokenProviderProvider, Provider<com.xm.background_task.check_fund.data.BackgroundTaskCheckFundRepositoryImpl> backgroundTaskCheckFundRepositoryProvider, Provider<android.content.Context> contextProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.pushTokenProviderProvider = pushTokenProviderProvider;
    this.backgroundTaskCheckFundRepositoryProvider = backgroundTaskCheckFundRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PushNotificationMarginLevelUseCase get() {
    // The arguments must follow the constructor: notification manager, push token provider,
    // repository, then context; the providers are read in that same order.
    return newInstance(notificationManagerProvider.get(), pushTokenProviderProvider.get(), backgroundTaskCheckFundRepositoryProvider.get(), contextProvider.get());
  }

  /**
   * Storing the providers here means no dependency is created until the first get.
   */
  public static PushNotificationMarginLevelUseCase_Factory create(Provider<com.trading.core.util.notification.NotificationManager> notificationManagerProvider, Provider<com.xm.data.PushTokenProvider> pushTokenProviderProvider, Provider<com.xm.background_task.check_fund.data.BackgroundTaskCheckFundRepositoryImpl> backgroundTaskCheckFundRepositoryProvider, Provider<android.content.Context> contextProvider) {
    return new PushNotificationMarginLevelUseCase_Factory(notificationManagerProvider, pushTokenProviderProvider, backgroundTaskCheckFundRepositoryProvider, contextProvider);
  }

  public static PushNotificationMarginLevelUseCase newInstance(com.trading.core.util.notification.NotificationManager notificationManager, com.xm.data.PushTokenProvider pushTokenProvider, com.xm.background_task.check_fund.data.BackgroundTaskCheckFundRepositoryImpl backgroundTaskCheckFundRepository, android.content.Context context) {
    return new PushNotificationMarginLevelUseCase(notificationManager, pushTokenProvider, backgroundTaskCheckFundRepository, context);
  }
}
