/*
 * Fills the three injectable fields of an ErrorSupportFragment from Dagger providers.
 * injectMembers asks each stored provider for one value and hands it to a matching static setter,
 * which writes the field directly. The static setters also work on their own with values obtained
 * elsewhere. The providers are queried again on every injectMembers call, so whether the same
 * object comes back each time depends on how each provider is scoped.
 */
package com.xm.feature.account_creation.presentation.error.common;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ErrorSupportFragment_MembersInjector implements MembersInjector<ErrorSupportFragment> {
  /**
   * Providers are only stored here. get() is called solely inside injectMembers, so building the
   * injector creates no dependency.
   */
  private final Provider<com.xm.feature.account_creation.presentation.AccountCreationCoordinator> coordinatorProvider;
  private final Provider<com.xm.legacy.LegacyErrorHandler> legacyErrorHandlerProvider;
  private final Provider<com.xm.feature.client_support.ClientSupportCoordinator> clientSupportCoordinatorProvider;

  public ErrorSupportFragment_MembersInjector(Provider<com.xm.feature.account_creation.presentation.AccountCreationCoordinator> coordinatorProvider, Provider<com.xm.legacy.LegacyErrorHandler> legacyErrorHandlerProvider, Provider<com.xm.feature.client_support.ClientSupportCoordinator> clientSupportCoordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.legacyErrorHandlerProvider = legacyErrorHandlerProvider;
    this.clientSupportCoordinatorProvider = clientSupportCoordinatorProvider;
  }

  /**
   * Static counterpart of the constructor that returns the injector typed as MembersInjector.
   */
  public static MembersInjector<ErrorSupportFragment> create(Provider<com.xm.feature.account_creation.presentation.AccountCreationCoordinator> coordinatorProvider, Provider<com.xm.legacy.LegacyErrorHandler> legacyErrorHandlerProvider, Provider<com.xm.feature.client_support.ClientSupportCoordinator> clientSupportCoordinatorProvider) {
    return new ErrorSupportFragment_MembersInjector(coordinatorProvider, legacyErrorHandlerProvider, clientSupportCoordinatorProvider);
  }

  @Override
  public void injectMembers(ErrorSupportFragment instance) {
    // Fields are set in order: coordinator, legacy error handler, then client support coordinator.
    // Each get() runs just before its assignment, so if a provider throws, earlier fields stay set
    // and later ones are untouched.
    injectCoordinator(instance, coordinatorProvider.get());
    injectLegacyErrorHandler(instance, legacyErrorHandlerProvider.get());
    injectClientSupportCoordinator(instance, clientSupportCoordinatorProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes. Because it is assigned from this
   * class, the field in ErrorSupportFragment cannot be private.
   */
  @InjectedFieldSignature("com.xm.feature.account_creation.presentation.error.common.ErrorSupportFragment.coordinator")
  public static void injectCoordinator(ErrorSupportFragment instance, com.xm.feature.account_creation.presentation.AccountCreationCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  /**
   * Writes only legacyErrorHandler. Other fields keep whatever value they held.
   */
  @InjectedFieldSignature("com.xm.feature.account_creation.presentation.error.common.ErrorSupportFragment.legacyErrorHandler")
  public static void injectLegacyErrorHandler(ErrorSupportFragment instance, com.xm.legacy.LegacyErrorHandler legacyErrorHandler) {
    instance.legacyErrorHandler = legacyErrorHandler;
  }

  /**
   * Writes only clientSupportCoordinator. It is the last field injectMembers sets.
   */
  @InjectedFieldSignature("com.xm.feature.account_creation.presentation.error.common.ErrorSupportFragment.clientSupportCoordinator")
  public static void injectClientSupportCoordinator(ErrorSupportFragment instance, com.xm.feature.client_support.ClientSupportCoordinator clientSupportCoordinator) {
    instance.clientSupportCoordinator = clientSupportCoordinator;
  }
}
