/*
 * Builds DeepLinkEmailVerificationViewModel from the use case and a SchedulerProvider. get
 * resolves both providers and calls newInstance, which runs the constructor. The use case comes
 * from its own provider, typed on DeepLinkEmailVerificationUseCaseImpl.
 */
package com.xm.app.deeplink.emailverification.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkEmailVerificationViewModel_Factory implements Factory<DeepLinkEmailVerificationViewModel> {
  private final Provider<com.xm.app.deeplink.emailverification.domain.DeepLinkEmailVerificationUseCaseImpl> useCaseProvider;
  private final Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider;

  public DeepLinkEmailVerificationViewModel_Factory(Provider<com.xm.app.deeplink.emailverification.domain.DeepLinkEmailVerificationUseCaseImpl> useCaseProvider, Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider) {
    this.useCaseProvider = useCaseProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  /**
   * Each call builds a new view model; the use case provider is asked before the scheduler one.
   */
  @Override
  public DeepLinkEmailVerificationViewModel get() {
    return newInstance(useCaseProvider.get(), schedulerProviderProvider.get());
  }

  public static DeepLinkEmailVerificationViewModel_Factory create(Provider<com.xm.app.deeplink.emailverification.domain.DeepLinkEmailVerificationUseCaseImpl> useCaseProvider, Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider) {
    return new DeepLinkEmailVerificationViewModel_Factory(useCaseProvider, schedulerProviderProvider);
  }

  /**
   * Parameters follow the constructor's order, use case first and then scheduler provider, so the
   * view model can be built directly from ready values.
   */
  public static DeepLinkEmailVerificationViewModel newInstance(com.xm.app.deeplink.emailverification.domain.DeepLinkEmailVerificationUseCaseImpl useCase, com.trading.core.provider.SchedulerProvider schedulerProvider) {
    return new DeepLinkEmailVerificationViewModel(useCase, schedulerProvider);
  }
}
