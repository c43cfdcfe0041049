/*
 * Constructs MfaDisabledBottomSheetViewModel for Dagger from an AuthenticationRepository plus two
 * RxJava Schedulers. The constructor, or create, captures three providers. get resolves all three
 * on every call and forwards them to newInstance, which passes them to the view model constructor
 * unchanged.
 */
package com.xm.webapp.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MfaDisabledBottomSheetViewModel_Factory implements Factory<MfaDisabledBottomSheetViewModel> {
  private final Provider<com.xm.data.AuthenticationRepository> authenticationRepositoryProvider;
  /**
   * Both scheduler providers share one type, so only their position tells the UI scheduler from
   * the IO scheduler. Swapping them in the constructor, create, get or newInstance would still
   * compile.
   */
  private final Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider;
  private final Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider;

  public MfaDisabledBottomSheetViewModel_Factory(Provider<com.xm.data.AuthenticationRepository> authenticationRepositoryProvider, Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider, Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public MfaDisabledBottomSheetViewModel get() {
    return newInstance(authenticationRepositoryProvider.get(), uiSchedulerProvider.get(), ioSchedulerProvider.get());
  }

  public static MfaDisabledBottomSheetViewModel_Factory create(Provider<com.xm.data.AuthenticationRepository> authenticationRepositoryProvider, Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider, Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider) {
    return new MfaDisabledBottomSheetViewModel_Factory(authenticationRepositoryProvider, uiSchedulerProvider, ioSchedulerProvider);
  }

  public static MfaDisabledBottomSheetViewModel newInstance(com.xm.data.AuthenticationRepository authenticationRepository, io.reactivex.rxjava3.core.Scheduler uiScheduler, io.reactivex.rxjava3.core.Scheduler ioScheduler) {
    // The order is repository, UI scheduler, IO scheduler, matching the view model constructor.
    return new MfaDisabledBottomSheetViewModel(authenticationRepository, uiScheduler, ioScheduler);
  }
}
