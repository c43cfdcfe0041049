/*
 * Dagger factory that builds a GuardActionManager from seven providers. get() asks each provider
 * for its current value in the constructor's parameter order and passes the values to newInstance,
 * which calls the constructor directly. create only wraps the providers. The factory itself caches
 * nothing, so each get() builds a new manager.
 */
package com.xm.webapp.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The singleton scope is recorded here only as metadata for Dagger's processing; nothing in this
 * class limits how many managers get() creates.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GuardActionManager_Factory implements Factory<GuardActionManager> {
  /**
   * Providers are held rather than values, so dependencies are resolved at each get() instead of
   * when the factory is built.
   */
  private final Provider<com.xm.feature.account_creation.presentation.error.FormErrorManager> formErrorManagerProvider;
  private final Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;
  private final Provider<com.xm.webapp.managers.ActivityRouter> activityRouterProvider;
  private final Provider<com.xm.webapp.ApplicationCoordinator> applicationCoordinatorProvider;
  private final Provider<com.xm.webapp.managers.LegacyErrorHandler> legacyErrorHandlerProvider;
  private final Provider<com.xm.webTrader.managers.RFRAdvancedManager> rfrAdvancedManagerProvider;
  private final Provider<com.xm.webTrader.managers.RBAManager> rbaManagerProvider;

  /**
   * Providers are stored as given; none is checked for null, so a missing one fails only when
   * get() is called.
   */
  public GuardActionManager_Factory(Provider<com.xm.feature.account_creation.presentation.error.FormErrorManager> formErrorManagerProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.webapp.managers.ActivityRouter> activityRouterProvider, Provider<com.xm.webapp.ApplicationCoordinator> applicationCoordinatorProvider, Provider<com.xm.webapp.managers.LegacyErrorHandler> legacyErrorHandlerProvider, Provider<com.xm.webTrader.managers.RFRAdvancedManager> rfrAdvancedManagerProvider, Provider<com.xm.webTrader.managers.RBAManager> rbaManagerProvider) {
    this.formErrorManagerProvider = formErrorManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.activityRouterProvider = activityRouterProvider;
    this.applicationCoordinatorProvider = applicationCoordinatorProvider;
    this.legacyErrorHandlerProvider = legacyErrorHandlerProvider;
    this.rfrAdvancedManagerProvider = rfrAdvancedManagerProvider;
    this.rbaManagerProvider = rbaManagerProvider;
  }

  @Override
  public GuardActionManager get() {
    // Providers are queried left to right; if one throws, no manager is built and the later
    // providers are not called.
    return newInstance(formErrorManagerProvider.get(), userManagerProvider.get(), activityRouterProvider.get(), applicationCoordinatorProvider.get(), legacyErrorHandlerProvider.get(), rfrAdvancedManagerProvider.get(), rbaManagerProvider.get());
  }

  /**
   * Equivalent to the constructor; it stores the providers and resolves none of them.
   */
  public static GuardActionManager_Factory create(Provider<com.xm.feature.account_creation.presentation.error.FormErrorManager> formErrorManagerProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.webapp.managers.ActivityRouter> activityRouterProvider, Provider<com.xm.webapp.ApplicationCoordinator> applicationCoordinatorProvider, Provider<com.xm.webapp.managers.LegacyErrorHandler> legacyErrorHandlerProvider, Provider<com.xm.webTrader.managers.RFRAdvancedManager> rfrAdvancedManagerProvider, Provider<com.xm.webTrader.managers.RBAManager> rbaManagerProvider) {
    return new GuardActionManager_Factory(formErrorManagerProvider, userManagerProvider, activityRouterProvider, applicationCoordinatorProvider, legacyErrorHandlerProvider, rfrAdvancedManagerProvider, rbaManagerProvider);
  }

  /**
   * Builds a manager from values the caller already holds, without touching any provider.
   */
  public static GuardActionManager newInstance(com.xm.feature.account_creation.presentation.error.FormErrorManager formErrorManager, com.xm.webTrader.managers.UserManager userManager, com.xm.webapp.managers.ActivityRouter activityRouter, com.xm.webapp.ApplicationCoordinator applicationCoordinator, com.xm.webapp.managers.LegacyErrorHandler legacyErrorHandler, com.xm.webTrader.managers.RFRAdvancedManager rfrAdvancedManager, com.xm.webTrader.managers.RBAManager rbaManager) {
    return new GuardActionManager(formErrorManager, userManager, activityRouter, applicationCoordinator, legacyErrorHandler, rfrAdvancedManager, rbaManager);
  }
}
