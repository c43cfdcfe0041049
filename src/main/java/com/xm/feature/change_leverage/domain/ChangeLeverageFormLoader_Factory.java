/*
 * Dagger factory that builds a ChangeLeverageFormLoader from a repository and two RxJava
 * schedulers. get() reads each provider once per call and passes the values to the static
 * newInstance, which calls the constructor.
 */
package com.xm.feature.change_leverage.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeLeverageFormLoader_Factory implements Factory<ChangeLeverageFormLoader> {
  private final Provider<com.xm.feature.change_leverage.data.ChangeLeverageRepositoryImpl> repositoryProvider;
  /**
   * ioSchedulerProvider and uiSchedulerProvider share the type Provider<Scheduler>, so only their
   * position tells them apart. Swapping them in create() or the constructor still compiles but
   * passes the UI scheduler where the IO one is expected.
   */
  private final Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider;
  private final Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider;

  public ChangeLeverageFormLoader_Factory(Provider<com.xm.feature.change_leverage.data.ChangeLeverageRepositoryImpl> repositoryProvider, Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider, Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public ChangeLeverageFormLoader get() {
    // A new ChangeLeverageFormLoader is constructed on every get(); only the injected values can
    // be shared.
    return newInstance(repositoryProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get());
  }

  public static ChangeLeverageFormLoader_Factory create(Provider<com.xm.feature.change_leverage.data.ChangeLeverageRepositoryImpl> repositoryProvider, Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider, Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider) {
    return new ChangeLeverageFormLoader_Factory(repositoryProvider, ioSchedulerProvider, uiSchedulerProvider);
  }

  public static ChangeLeverageFormLoader newInstance(com.xm.feature.change_leverage.data.ChangeLeverageRepositoryImpl repository, io.reactivex.rxjava3.core.Scheduler ioScheduler, io.reactivex.rxjava3.core.Scheduler uiScheduler) {
    return new ChangeLeverageFormLoader(repository, ioScheduler, uiScheduler);
  }
}
