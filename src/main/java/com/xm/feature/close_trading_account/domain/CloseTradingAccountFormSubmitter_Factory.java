/*
 * Dagger factory that builds CloseTradingAccountFormSubmitter from the repository implementation
 * and two RxJava schedulers. get resolves the three providers and hands them to newInstance, which
 * calls the constructor in the same order.
 */
package com.xm.feature.close_trading_account.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CloseTradingAccountFormSubmitter_Factory implements Factory<CloseTradingAccountFormSubmitter> {
  private final Provider<com.xm.feature.close_trading_account.data.CloseTradingAccountRepositoryImpl> repositoryProvider;
  /**
   * The io and ui schedulers have the same Scheduler type, so the compiler cannot catch them in
   * swapped positions. The order is repository, io, ui.
   */
  private final Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider;
  private final Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider;

  public CloseTradingAccountFormSubmitter_Factory(Provider<com.xm.feature.close_trading_account.data.CloseTradingAccountRepositoryImpl> repositoryProvider, Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider, Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public CloseTradingAccountFormSubmitter get() {
    // The binding is unscoped, so each call constructs a new submitter from the providers' current
    // results.
    return newInstance(repositoryProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get());
  }

  /**
   * Wraps the three providers in a new factory, and each create call returns a distinct instance.
   */
  public static CloseTradingAccountFormSubmitter_Factory create(Provider<com.xm.feature.close_trading_account.data.CloseTradingAccountRepositoryImpl> repositoryProvider, Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider, Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider) {
    return new CloseTradingAccountFormSubmitter_Factory(repositoryProvider, ioSchedulerProvider, uiSchedulerProvider);
  }

  /**
   * Builds the submitter from ready instances without touching any provider, keeping the same
   * repository, io, ui order.
   */
  public static CloseTradingAccountFormSubmitter newInstance(com.xm.feature.close_trading_account.data.CloseTradingAccountRepositoryImpl repository, io.reactivex.rxjava3.core.Scheduler ioScheduler, io.reactivex.rxjava3.core.Scheduler uiScheduler) {
    return new CloseTradingAccountFormSubmitter(repository, ioScheduler, uiScheduler);
  }
}
