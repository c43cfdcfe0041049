/*
 * Fills seven injected fields of a SocialActivity from Dagger providers. The constructor only
 * stores one Provider per field; injectMembers later asks each for a value and passes it to a
 * matching static setter that writes the activity's field directly. The static setters can also be
 * called on their own by code that already holds the values, and each carries an
 * InjectedFieldSignature naming the field it writes.
 */
package com.xm.app.social.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SocialActivity_MembersInjector implements MembersInjector<SocialActivity> {
  /**
   * Each provider is called once per injectMembers call, so whether a new or shared object arrives
   * depends on that binding's scope.
   */
  private final Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;
  private final Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider;
  private final Provider<com.xm.webapp.managers.ActivityRouter> activityRouterProvider;
  private final Provider<com.xm.webapp.ApplicationCoordinator> applicationCoordinatorProvider;
  private final Provider<com.xm.webTrader.managers.RFRAdvancedManager> rfrAdvancedManagerProvider;
  private final Provider<com.xm.legacy.LegacyErrorHandler> legacyErrorHandlerProvider;
  private final Provider<com.xm.feature.account_creation.presentation.error.FormErrorManager> formErrorManagerProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is created until
   * injectMembers runs.
   */
  public SocialActivity_MembersInjector(Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider, Provider<com.xm.webapp.managers.ActivityRouter> activityRouterProvider, Provider<com.xm.webapp.ApplicationCoordinator> applicationCoordinatorProvider, Provider<com.xm.webTrader.managers.RFRAdvancedManager> rfrAdvancedManagerProvider, Provider<com.xm.legacy.LegacyErrorHandler> legacyErrorHandlerProvider, Provider<com.xm.feature.account_creation.presentation.error.FormErrorManager> formErrorManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.activityRouterProvider = activityRouterProvider;
    this.applicationCoordinatorProvider = applicationCoordinatorProvider;
    this.rfrAdvancedManagerProvider = rfrAdvancedManagerProvider;
    this.legacyErrorHandlerProvider = legacyErrorHandlerProvider;
    this.formErrorManagerProvider = formErrorManagerProvider;
  }

  /**
   * Static equivalent of the constructor, returned through the MembersInjector interface.
   */
  public static MembersInjector<SocialActivity> create(Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider, Provider<com.xm.webapp.managers.ActivityRouter> activityRouterProvider, Provider<com.xm.webapp.ApplicationCoordinator> applicationCoordinatorProvider, Provider<com.xm.webTrader.managers.RFRAdvancedManager> rfrAdvancedManagerProvider, Provider<com.xm.legacy.LegacyErrorHandler> legacyErrorHandlerProvider, Provider<com.xm.feature.account_creation.presentation.error.FormErrorManager> formErrorManagerProvider) {
    return new SocialActivity_MembersInjector(userManagerProvider, userSharedPreferencesProvider, activityRouterProvider, applicationCoordinatorProvider, rfrAdvancedManagerProvider, legacyErrorHandlerProvider, formErrorManagerProvider);
  }

  /**
   * Fields are written in this fixed order; if a provider throws, the fields after it stay unset,
   * for example a failure in rfrAdvancedManagerProvider leaves legacyErrorHandler and
   * formErrorManager untouched.
   */
  @Override
  public void injectMembers(SocialActivity instance) {
    injectUserManager(instance, userManagerProvider.get());
    injectUserSharedPreferences(instance, userSharedPreferencesProvider.get());
    injectActivityRouter(instance, activityRouterProvider.get());
    injectApplicationCoordinator(instance, applicationCoordinatorProvider.get());
    injectRfrAdvancedManager(instance, rfrAdvancedManagerProvider.get());
    injectLegacyErrorHandler(instance, legacyErrorHandlerProvider.get());
    injectFormErrorManager(instance, formErrorManagerProvider.get());
  }

  /**
   * Plain field assignment: the field must be reachable from this package, and the value is stored
   * exactly as given, with no null check.
   */
  @InjectedFieldSignature("com.xm.app.social.ui.SocialActivity.userManager")
  public static void injectUserManager(SocialActivity instance, com.xm.webTrader.managers.UserManager userManager) {
    // Overwrites any earlier value, so injecting the same activity twice leaves the second
    // provider result in place.
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.xm.app.social.ui.SocialActivity.userSharedPreferences")
  public static void injectUserSharedPreferences(SocialActivity instance, com.xm.webTrader.managers.UserSharedPreferences userSharedPreferences) {
    instance.userSharedPreferences = userSharedPreferences;
  }

  @InjectedFieldSignature("com.xm.app.social.ui.SocialActivity.activityRouter")
  public static void injectActivityRouter(SocialActivity instance, com.xm.webapp.managers.ActivityRouter activityRouter) {
    instance.activityRouter = activityRouter;
  }

  /**
   * Like the other setters, this one touches only its own field, so it can be called alone without
   * affecting the rest.
   */
  @InjectedFieldSignature("com.xm.app.social.ui.SocialActivity.applicationCoordinator")
  public static void injectApplicationCoordinator(SocialActivity instance, com.xm.webapp.ApplicationCoordinator applicationCoordinator) {
    instance.applicationCoordinator = applicationCoordinator;
  }

  @InjectedFieldSignature("com.xm.app.social.ui.SocialActivity.rfrAdvancedManager")
  public static void injectRfrAdvancedManager(SocialActivity instance, com.xm.webTrader.managers.RFRAdvancedManager rfrAdvancedManager) {
    instance.rfrAdvancedManager = rfrAdvancedManager;
  }

  @InjectedFieldSignature("com.xm.app.social.ui.SocialActivity.legacyErrorHandler")
  public static void injectLegacyErrorHandler(SocialActivity instance, com.xm.legacy.LegacyErrorHandler legacyErrorHandler) {
    instance.legacyErrorHandler = legacyErrorHandler;
  }

  /**
   * The last field written by injectMembers, so it is set only after all six earlier providers
   * have succeeded.
   */
  @InjectedFieldSignature("com.xm.app.social.ui.SocialActivity.formErrorManager")
  public static void injectFormErrorManager(SocialActivity instance, com.xm.feature.account_creation.presentation.error.FormErrorManager formErrorManager) {
    instance.formErrorManager = formErrorManager;
  }
}
