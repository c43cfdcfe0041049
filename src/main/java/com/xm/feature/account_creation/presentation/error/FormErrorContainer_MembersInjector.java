/*
 * Fills the four injected fields of a FormErrorContainer: coordinator, legacy error handler, user
 * manager and form error manager. create takes one provider per field. injectMembers then takes
 * one value from each provider and hands it to the matching static setter, in the order listed.
 * The setters write the fields directly, so they also serve callers that already hold the values.
 */
package com.xm.feature.account_creation.presentation.error;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FormErrorContainer_MembersInjector implements MembersInjector<FormErrorContainer> {
  /**
   * Providers are held, not values, so each injection reads the current binding from its provider.
   */
  private final Provider<com.xm.feature.account_creation.presentation.AccountCreationCoordinator> coordinatorProvider;
  private final Provider<com.xm.legacy.LegacyErrorHandler> legacyErrorHandlerProvider;
  private final Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;
  private final Provider<com.xm.feature.account_creation.presentation.error.FormErrorManager> formErrorManagerProvider;

  /**
   * Argument order must match create and the component's call; the four parameters are Providers
   * of different element types, so a swap would not compile.
   */
  public FormErrorContainer_MembersInjector(Provider<com.xm.feature.account_creation.presentation.AccountCreationCoordinator> coordinatorProvider, Provider<com.xm.legacy.LegacyErrorHandler> legacyErrorHandlerProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.feature.account_creation.presentation.error.FormErrorManager> formErrorManagerProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.legacyErrorHandlerProvider = legacyErrorHandlerProvider;
    this.userManagerProvider = userManagerProvider;
    this.formErrorManagerProvider = formErrorManagerProvider;
  }

  /**
   * Static entry point used to build the injector; it adds nothing beyond the constructor.
   */
  public static MembersInjector<FormErrorContainer> create(Provider<com.xm.feature.account_creation.presentation.AccountCreationCoordinator> coordinatorProvider, Provider<com.xm.legacy.LegacyErrorHandler> legacyErrorHandlerProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.feature.account_creation.presentation.error.FormErrorManager> formErrorManagerProvider) {
    return new FormErrorContainer_MembersInjector(coordinatorProvider, legacyErrorHandlerProvider, userManagerProvider, formErrorManagerProvider);
  }

  @Override
  public void injectMembers(FormErrorContainer instance) {
    // Each get runs here in turn, so a provider that throws stops the sequence and leaves the
    // later fields unset.
    injectCoordinator(instance, coordinatorProvider.get());
    injectLegacyErrorHandler(instance, legacyErrorHandlerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectFormErrorManager(instance, formErrorManagerProvider.get());
  }

  /**
   * The annotation records which field this setter fills, mapping it back to
   * FormErrorContainer.coordinator.
   */
  @InjectedFieldSignature("com.xm.feature.account_creation.presentation.error.FormErrorContainer.coordinator")
  public static void injectCoordinator(FormErrorContainer instance, com.xm.feature.account_creation.presentation.AccountCreationCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  @InjectedFieldSignature("com.xm.feature.account_creation.presentation.error.FormErrorContainer.legacyErrorHandler")
  public static void injectLegacyErrorHandler(FormErrorContainer instance, com.xm.legacy.LegacyErrorHandler legacyErrorHandler) {
    instance.legacyErrorHandler = legacyErrorHandler;
  }

  @InjectedFieldSignature("com.xm.feature.account_creation.presentation.error.FormErrorContainer.userManager")
  public static void injectUserManager(FormErrorContainer instance, com.xm.webTrader.managers.UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.xm.feature.account_creation.presentation.error.FormErrorContainer.formErrorManager")
  public static void injectFormErrorManager(FormErrorContainer instance, com.xm.feature.account_creation.presentation.error.FormErrorManager formErrorManager) {
    // The setter performs no check, so it stores whatever value it is given, null included.
    instance.formErrorManager = formErrorManager;
  }
}
