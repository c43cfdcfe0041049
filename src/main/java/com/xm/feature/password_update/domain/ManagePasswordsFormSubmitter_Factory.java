/*
 * Builds a ManagePasswordsFormSubmitter for Dagger from a ManagePasswordsRepository and two RxJava
 * schedulers. create() stores the three providers. get() resolves them as repository, io
 * scheduler, ui scheduler and passes them to newInstance(), which calls the constructor directly.
 * No instance is cached, so each get() returns a fresh submitter.
 */
package com.xm.feature.password_update.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagePasswordsFormSubmitter_Factory implements Factory<ManagePasswordsFormSubmitter> {
  private final Provider<com.xm.feature.password_update.data.ManagePasswordsRepository> repositoryProvider;
  private final Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider;
  private final Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider;

  public ManagePasswordsFormSubmitter_Factory(Provider<com.xm.feature.password_update.data.ManagePasswordsRepository> repositoryProvider, Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider, Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public ManagePasswordsFormSubmitter get() {
    // The two Scheduler providers can only be told apart by argument position; swapping them here
    // or in create() still compiles but runs work on the wrong scheduler.
    return newInstance(repositoryProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get());
  }

  public static ManagePasswordsFormSubmitter_Factory create(Provider<com.xm.feature.password_update.data.ManagePasswordsRepository> repositoryProvider, Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider, Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider) {
    return new ManagePasswordsFormSubmitter_Factory(repositoryProvider, ioSchedulerProvider, uiSchedulerProvider);
  }

  public static ManagePasswordsFormSubmitter newInstance(com.xm.feature.password_update.data.ManagePasswordsRepository repository, io.reactivex.rxjava3.core.Scheduler ioScheduler, io.reactivex.rxjava3.core.Scheduler uiScheduler) {
    return new ManagePasswordsFormSubmitter(repository, ioScheduler, uiScheduler);
  }
}
