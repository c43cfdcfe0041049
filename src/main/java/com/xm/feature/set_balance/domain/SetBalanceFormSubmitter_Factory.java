/*
 * Builds SetBalanceFormSubmitter from a SetBalanceRepository, an io Scheduler and a ui Scheduler,
 * with the same shape as the loader factory beside it. Each get call resolves all three providers
 * afresh and constructs a new submitter through newInstance.
 */
package com.xm.feature.set_balance.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetBalanceFormSubmitter_Factory implements Factory<SetBalanceFormSubmitter> {
  private final Provider<com.xm.feature.set_balance.data.SetBalanceRepository> repositoryProvider;
  /**
   * The io and ui providers have the identical Scheduler type, so their meaning rests only on
   * argument position. A caller of create or the constructor that reverses them gets no compile
   * error.
   */
  private final Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider;
  private final Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider;

  public SetBalanceFormSubmitter_Factory(Provider<com.xm.feature.set_balance.data.SetBalanceRepository> repositoryProvider, Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider, Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public SetBalanceFormSubmitter get() {
    // The evaluation order is repository, io scheduler, ui scheduler, matching the submitter's
    // constructor.
    return newInstance(repositoryProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get());
  }

  public static SetBalanceFormSubmitter_Factory create(Provider<com.xm.feature.set_balance.data.SetBalanceRepository> repositoryProvider, Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider, Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider) {
    return new SetBalanceFormSubmitter_Factory(repositoryProvider, ioSchedulerProvider, uiSchedulerProvider);
  }

  public static SetBalanceFormSubmitter newInstance(com.xm.feature.set_balance.data.SetBalanceRepository repository, io.reactivex.rxjava3.core.Scheduler ioScheduler, io.reactivex.rxjava3.core.Scheduler uiScheduler) {
    return new SetBalanceFormSubmitter(repository, ioScheduler, uiScheduler);
  }
}
