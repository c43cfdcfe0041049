/*
 * Fills three fields of a switch-account fragment (a form error manager, an account creation
 * coordinator and an activity router) from providers held by the injector. The constructor and
 * create only store the providers, and nothing is fetched until injectMembers runs. injectMembers
 * calls each provider once and hands the result to the matching static setter. Each static setter
 * can also be called on its own to set a single field.
 */
package com.xm.app.switch_account;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SwitchAccountFragment_MembersInjector implements MembersInjector<SwitchAccountFragment> {
  /**
   * Providers are kept rather than values, so each injection gets its dependencies at the moment
   * it runs.
   */
  private final Provider<com.xm.feature.account_creation.presentation.error.FormErrorManager> formErrorManagerProvider;
  private final Provider<com.xm.feature.account_creation.presentation.AccountCreationCoordinator> accountCreationCoordinatorProvider;
  private final Provider<com.xm.webapp.managers.ActivityRouter> activityRouterProvider;

  public SwitchAccountFragment_MembersInjector(Provider<com.xm.feature.account_creation.presentation.error.FormErrorManager> formErrorManagerProvider, Provider<com.xm.feature.account_creation.presentation.AccountCreationCoordinator> accountCreationCoordinatorProvider, Provider<com.xm.webapp.managers.ActivityRouter> activityRouterProvider) {
    this.formErrorManagerProvider = formErrorManagerProvider;
    this.accountCreationCoordinatorProvider = accountCreationCoordinatorProvider;
    this.activityRouterProvider = activityRouterProvider;
  }

  public static MembersInjector<SwitchAccountFragment> create(Provider<com.xm.feature.account_creation.presentation.error.FormErrorManager> formErrorManagerProvider, Provider<com.xm.feature.account_creation.presentation.AccountCreationCoordinator> accountCreationCoordinatorProvider, Provider<com.xm.webapp.managers.ActivityRouter> activityRouterProvider) {
    return new SwitchAccountFragment_MembersInjector(formErrorManagerProvider, accountCreationCoordinatorProvider, activityRouterProvider);
  }

  @Override
  public void injectMembers(SwitchAccountFragment instance) {
    // Fields are set in a fixed order: error manager, then coordinator, then router. If a provider
    // throws, the fields after it stay unset.
    injectFormErrorManager(instance, formErrorManagerProvider.get());
    injectAccountCreationCoordinator(instance, accountCreationCoordinatorProvider.get());
    injectActivityRouter(instance, activityRouterProvider.get());
  }

  @InjectedFieldSignature("com.xm.app.switch_account.SwitchAccountFragment.formErrorManager")
  public static void injectFormErrorManager(SwitchAccountFragment instance, com.xm.feature.account_creation.presentation.error.FormErrorManager formErrorManager) {
    // Direct field write: the field must be reachable from this package, and null is passed
    // through unchecked.
    instance.formErrorManager = formErrorManager;
  }

  @InjectedFieldSignature("com.xm.app.switch_account.SwitchAccountFragment.accountCreationCoordinator")
  public static void injectAccountCreationCoordinator(SwitchAccountFragment instance, com.xm.feature.account_creation.presentation.AccountCreationCoordinator accountCreationCoordinator) {
    // Same direct write as the other setters; it can be used alone, for example to put a test
    // double in place.
    instance.accountCreationCoordinator = accountCreationCoordinator;
  }

  @InjectedFieldSignature("com.xm.app.switch_account.SwitchAccountFragment.activityRouter")
  public static void injectActivityRouter(SwitchAccountFragment instance, com.xm.webapp.managers.ActivityRouter activityRouter) {
    // Last field set by injectMembers, so it is the first one left unset if an earlier provider
    // fails.
    instance.activityRouter = activityRouter;
  }
}
