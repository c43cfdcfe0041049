/*
 * Builds the check-fund wrapper for Dagger from a WorkManager and the margin-call config. The
 * providers are stored at construction and read only when get is called, so each get resolves both
 * dependencies at that point and returns a new wrapper. newInstance builds one from values already
 * in hand.
 */
package com.xm.background_task.check_fund;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BackgroundTaskCheckFundWrapper_Factory implements Factory<BackgroundTaskCheckFundWrapper> {
  private final Provider<androidx.work.WorkManager> workManagerProvider;
  private final Provider<com.xm.contract.background_check_fund.BackgroundTaskMarginCallConfig> backgroundTaskMarginCallProvider;

  public BackgroundTaskCheckFundWrapper_Factory(Provider<androidx.work.WorkManager> workManagerProvider, Provider<com.xm.contract.background_check_fund.BackgroundTaskMarginCallConfig> backgroundTaskMarginCallProvider) {
    this.workManagerProvider = workManagerProvider;
    this.backgroundTaskMarginCallProvider = backgroundTaskMarginCallProvider;
  }

  @Override
  public BackgroundTaskCheckFundWrapper get() {
    // The arguments follow the constructor's order, WorkManager first and then the margin-call
    // config.
    return newInstance(workManagerProvider.get(), backgroundTaskMarginCallProvider.get());
  }

  /**
   * Wraps the providers without resolving them, so creating the factory triggers no dependency
   * lookups.
   */
  public static BackgroundTaskCheckFundWrapper_Factory create(Provider<androidx.work.WorkManager> workManagerProvider, Provider<com.xm.contract.background_check_fund.BackgroundTaskMarginCallConfig> backgroundTaskMarginCallProvider) {
    return new BackgroundTaskCheckFundWrapper_Factory(workManagerProvider, backgroundTaskMarginCallProvider);
  }

  public static BackgroundTaskCheckFundWrapper newInstance(androidx.work.WorkManager workManager, com.xm.contract.background_check_fund.BackgroundTaskMarginCallConfig backgroundTaskMarginCall) {
    return new BackgroundTaskCheckFundWrapper(workManager, backgroundTaskMarginCall);
  }
}
