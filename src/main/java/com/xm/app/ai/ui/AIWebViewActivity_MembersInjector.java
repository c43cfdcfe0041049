/*
 * Sets the nine injected fields of AIWebViewActivity. The constructor keeps one provider per
 * field. injectMembers asks each provider for a value in a fixed order and passes it to the
 * matching static setter, which writes the field straight onto the activity. The setters can also
 * be used alone, for example to put a test double into one field without building the rest. create
 * is only a static way to call the constructor.
 */
package com.xm.app.ai.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AIWebViewActivity_MembersInjector implements MembersInjector<AIWebViewActivity> {
  /**
   * One provider per injected field. Their types and order match the parameters of the constructor
   * and of create, so callers passing providers by position must keep that order.
   */
  private final Provider<com.xm.webapp.managers.ActivityRouter> activityRouterProvider;
  private final Provider<com.xm.webapp.managers.XmSharedPreference> sharedPreferenceProvider;
  private final Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;
  private final Provider<com.xm.feature.account_creation.presentation.error.FormErrorManager> formErrorManagerProvider;
  private final Provider<com.xm.webTrader.managers.RFRAdvancedManager> rfrAdvancedManagerProvider;
  private final Provider<com.xm.webapp.ApplicationCoordinator> applicationCoordinatorProvider;
  private final Provider<com.xm.legacy.LegacyErrorHandler> legacyErrorHandlerProvider;
  private final Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider;
  private final Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> symbolsRepositoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until injectMembers runs.
   */
  public AIWebViewActivity_MembersInjector(Provider<com.xm.webapp.managers.ActivityRouter> activityRouterProvider, Provider<com.xm.webapp.managers.XmSharedPreference> sharedPreferenceProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.feature.account_creation.presentation.error.FormErrorManager> formErrorManagerProvider, Provider<com.xm.webTrader.managers.RFRAdvancedManager> rfrAdvancedManagerProvider, Provider<com.xm.webapp.ApplicationCoordinator> applicationCoordinatorProvider, Provider<com.xm.legacy.LegacyErrorHandler> legacyErrorHandlerProvider, Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider, Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> symbolsRepositoryProvider) {
    this.activityRouterProvider = activityRouterProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.userManagerProvider = userManagerProvider;
    this.formErrorManagerProvider = formErrorManagerProvider;
    this.rfrAdvancedManagerProvider = rfrAdvancedManagerProvider;
    this.applicationCoordinatorProvider = applicationCoordinatorProvider;
    this.legacyErrorHandlerProvider = legacyErrorHandlerProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.symbolsRepositoryProvider = symbolsRepositoryProvider;
  }

  /**
   * Static way to build the injector from providers; it adds nothing beyond calling new.
   */
  public static MembersInjector<AIWebViewActivity> create(Provider<com.xm.webapp.managers.ActivityRouter> activityRouterProvider, Provider<com.xm.webapp.managers.XmSharedPreference> sharedPreferenceProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.feature.account_creation.presentation.error.FormErrorManager> formErrorManagerProvider, Provider<com.xm.webTrader.managers.RFRAdvancedManager> rfrAdvancedManagerProvider, Provider<com.xm.webapp.ApplicationCoordinator> applicationCoordinatorProvider, Provider<com.xm.legacy.LegacyErrorHandler> legacyErrorHandlerProvider, Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider, Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> symbolsRepositoryProvider) {
    return new AIWebViewActivity_MembersInjector(activityRouterProvider, sharedPreferenceProvider, userManagerProvider, formErrorManagerProvider, rfrAdvancedManagerProvider, applicationCoordinatorProvider, legacyErrorHandlerProvider, userSharedPreferencesProvider, symbolsRepositoryProvider);
  }

  /**
   * Runs in full on every call and queries all nine providers again, so calling it twice on one
   * activity overwrites each field with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(AIWebViewActivity instance) {
    // Values are fetched and assigned one at a time. If a provider throws, the fields before it
    // are already set and the fields after it keep their old values.
    injectActivityRouter(instance, activityRouterProvider.get());
    injectSharedPreference(instance, sharedPreferenceProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectFormErrorManager(instance, formErrorManagerProvider.get());
    injectRfrAdvancedManager(instance, rfrAdvancedManagerProvider.get());
    // The coordinator is set seventh, after the router, both managers for users and forms, and the
    // RFR manager.
    injectApplicationCoordinator(instance, applicationCoordinatorProvider.get());
    injectLegacyErrorHandler(instance, legacyErrorHandlerProvider.get());
    injectUserSharedPreferences(instance, userSharedPreferencesProvider.get());
    injectSymbolsRepository(instance, symbolsRepositoryProvider.get());
  }

  /**
   * Each setter assigns its field directly, which needs that field on AIWebViewActivity to be
   * non-private; the annotation string records the field it targets.
   */
  @InjectedFieldSignature("com.xm.app.ai.ui.AIWebViewActivity.activityRouter")
  public static void injectActivityRouter(AIWebViewActivity instance, com.xm.webapp.managers.ActivityRouter activityRouter) {
    instance.activityRouter = activityRouter;
  }

  @InjectedFieldSignature("com.xm.app.ai.ui.AIWebViewActivity.sharedPreference")
  public static void injectSharedPreference(AIWebViewActivity instance, com.xm.webapp.managers.XmSharedPreference sharedPreference) {
    instance.sharedPreference = sharedPreference;
  }

  /**
   * The two preference types differ: XmSharedPreference goes to sharedPreference in the second
   * step, and UserSharedPreferences goes to userSharedPreferences in the eighth.
   */
  @InjectedFieldSignature("com.xm.app.ai.ui.AIWebViewActivity.userManager")
  public static void injectUserManager(AIWebViewActivity instance, com.xm.webTrader.managers.UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * No setter checks its argument, so a null passed by a caller is stored as is.
   */
  @InjectedFieldSignature("com.xm.app.ai.ui.AIWebViewActivity.formErrorManager")
  public static void injectFormErrorManager(AIWebViewActivity instance, com.xm.feature.account_creation.presentation.error.FormErrorManager formErrorManager) {
    instance.formErrorManager = formErrorManager;
  }

  @InjectedFieldSignature("com.xm.app.ai.ui.AIWebViewActivity.rfrAdvancedManager")
  public static void injectRfrAdvancedManager(AIWebViewActivity instance, com.xm.webTrader.managers.RFRAdvancedManager rfrAdvancedManager) {
    instance.rfrAdvancedManager = rfrAdvancedManager;
  }

  @InjectedFieldSignature("com.xm.app.ai.ui.AIWebViewActivity.applicationCoordinator")
  public static void injectApplicationCoordinator(AIWebViewActivity instance, com.xm.webapp.ApplicationCoordinator applicationCoordinator) {
    instance.applicationCoordinator = applicationCoordinator;
  }

  @InjectedFieldSignature("com.xm.app.ai.ui.AIWebViewActivity.legacyErrorHandler")
  public static void injectLegacyErrorHandler(AIWebViewActivity instance, com.xm.legacy.LegacyErrorHandler legacyErrorHandler) {
    instance.legacyErrorHandler = legacyErrorHandler;
  }

  @InjectedFieldSignature("com.xm.app.ai.ui.AIWebViewActivity.userSharedPreferences")
  public static void injectUserSharedPreferences(AIWebViewActivity instance, com.xm.webTrader.managers.UserSharedPreferences userSharedPreferences) {
    instance.userSharedPreferences = userSharedPreferences;
  }

  /**
   * Last step of injectMembers, so the symbols repository is set only after every earlier provider
   * returned without throwing.
   */
  @InjectedFieldSignature("com.xm.app.ai.ui.AIWebViewActivity.symbolsRepository")
  public static void injectSymbolsRepository(AIWebViewActivity instance, com.xm.contract.feature_symbols.data.SymbolsRepository symbolsRepository) {
    instance.symbolsRepository = symbolsRepository;
  }
}
