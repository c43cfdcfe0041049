/*
 * Dagger factory that builds CloseTradingAccountFormLoader from the repository implementation and
 * two RxJava schedulers. It resolves its three providers on each get and passes the results to
 * newInstance in a fixed order.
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
public final class CloseTradingAccountFormLoader_Factory implements Factory<CloseTradingAccountFormLoader> {
  private final Provider<com.xm.feature.close_trading_account.data.CloseTradingAccountRepositoryImpl> repositoryProvider;
  /**
   * Both scheduler providers share the type Scheduler, so only their position tells io from ui,
   * and passing them swapped at create or newInstance still compiles.
   */
  private final Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider;
  private final Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider;

  public CloseTradingAccountFormLoader_Factory(Provider<com.xm.feature.close_trading_account.data.CloseTradingAccountRepositoryImpl> repositoryProvider, Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider, Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public CloseTradingAccountFormLoader get() {
    // No scope is recorded, so each call yields a new loader built from whatever the three
    // providers return at that moment.
    return newInstance(repositoryProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get());
  }

  public static CloseTradingAccountFormLoader_Factory create(Provider<com.xm.feature.close_trading_account.data.CloseTradingAccountRepositoryImpl> repositoryProvider, Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider, Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider) {
    return new CloseTradingAccountFormLoader_Factory(repositoryProvider, ioSchedulerProvider, uiSchedulerProvider);
  }

  /**
   * Constructs the loader directly from instances, skipping the providers. Arguments reach the
   * constructor as repository, io scheduler, ui scheduler.
   */
  public static CloseTradingAccountFormLoader newInstance(com.xm.feature.close_trading_account.data.CloseTradingAccountRepositoryImpl repository, io.reactivex.rxjava3.core.Scheduler ioScheduler, io.reactivex.rxjava3.core.Scheduler uiScheduler) {
    return new CloseTradingAccountFormLoader(repository, ioScheduler, uiScheduler);
  }
}
