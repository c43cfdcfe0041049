/*
 * Members injector that fills SuccessActivity's coordinator and legacyErrorHandler fields from two
 * providers. create wraps the providers. injectMembers draws one value from each and writes it
 * through the matching static method, which assigns the field directly.
 */
package com.xm.feature.account_creation.presentation.success;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SuccessActivity_MembersInjector implements MembersInjector<SuccessActivity> {
  /**
   * Each get may return a new instance, so whether activities share one coordinator or handler
   * depends on how each provider is scoped.
   */
  private final Provider<com.xm.feature.account_creation.presentation.AccountCreationCoordinator> coordinatorProvider;
  private final Provider<com.xm.legacy.LegacyErrorHandler> legacyErrorHandlerProvider;

  public SuccessActivity_MembersInjector(Provider<com.xm.feature.account_creation.presentation.AccountCreationCoordinator> coordinatorProvider, Provider<com.xm.legacy.LegacyErrorHandler> legacyErrorHandlerProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.legacyErrorHandlerProvider = legacyErrorHandlerProvider;
  }

  public static MembersInjector<SuccessActivity> create(Provider<com.xm.feature.account_creation.presentation.AccountCreationCoordinator> coordinatorProvider, Provider<com.xm.legacy.LegacyErrorHandler> legacyErrorHandlerProvider) {
    return new SuccessActivity_MembersInjector(coordinatorProvider, legacyErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SuccessActivity instance) {
    // The coordinator is set first, so if coordinatorProvider.get throws, injection stops and
    // legacyErrorHandler is never assigned.
    injectCoordinator(instance, coordinatorProvider.get());
    injectLegacyErrorHandler(instance, legacyErrorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.xm.feature.account_creation.presentation.success.SuccessActivity.coordinator")
  public static void injectCoordinator(SuccessActivity instance, com.xm.feature.account_creation.presentation.AccountCreationCoordinator coordinator) {
    // This is a direct field write, so coordinator and legacyErrorHandler must be visible to this
    // package and cannot be private.
    instance.coordinator = coordinator;
  }

  @InjectedFieldSignature("com.xm.feature.account_creation.presentation.success.SuccessActivity.legacyErrorHandler")
  public static void injectLegacyErrorHandler(SuccessActivity instance, com.xm.legacy.LegacyErrorHandler legacyErrorHandler) {
    instance.legacyErrorHandler = legacyErrorHandler;
  }
}
