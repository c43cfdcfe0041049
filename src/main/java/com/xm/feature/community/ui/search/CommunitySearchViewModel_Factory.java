/*
 * Dagger factory that builds CommunitySearchViewModel from two RxJava schedulers and a
 * SavedStateHandle. The component calls create() once with three providers. Each get() then asks
 * every provider for a value and passes the values to newInstance(), which calls the constructor
 * directly, so each get() builds a new view model.
 */
package com.xm.feature.community.ui.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunitySearchViewModel_Factory implements Factory<CommunitySearchViewModel> {
  private final Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider;
  private final Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider;
  private final Provider<androidx.lifecycle.SavedStateHandle> savedStateProvider;

  /**
   * Both scheduler providers have the same type, so the compiler cannot catch a swapped order. The
   * UI provider must come first and the IO provider second, matching the constructor's parameter
   * order.
   */
  public CommunitySearchViewModel_Factory(Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider, Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider, Provider<androidx.lifecycle.SavedStateHandle> savedStateProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.savedStateProvider = savedStateProvider;
  }

  @Override
  public CommunitySearchViewModel get() {
    return newInstance(uiSchedulerProvider.get(), ioSchedulerProvider.get(), savedStateProvider.get());
  }

  public static CommunitySearchViewModel_Factory create(Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider, Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider, Provider<androidx.lifecycle.SavedStateHandle> savedStateProvider) {
    return new CommunitySearchViewModel_Factory(uiSchedulerProvider, ioSchedulerProvider, savedStateProvider);
  }

  public static CommunitySearchViewModel newInstance(io.reactivex.rxjava3.core.Scheduler uiScheduler, io.reactivex.rxjava3.core.Scheduler ioScheduler, androidx.lifecycle.SavedStateHandle savedState) {
    return new CommunitySearchViewModel(uiScheduler, ioScheduler, savedState);
  }
}
