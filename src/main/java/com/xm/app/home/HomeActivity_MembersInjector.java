/*
 * Sets the nineteen injected fields of a HomeActivity, from error and dialog handling, preferences
 * and coordinators to account, symbol, routing and form-fetching services. The constructor stores
 * one provider per field and resolves none of them. injectMembers asks each provider for one value
 * and passes it to a matching static inject method, which assigns the field directly. create is a
 * static shortcut to the constructor with the same nineteen providers, and each static setter can
 * also be called on its own to set a single field.
 */
package com.xm.app.home;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * One provider per injected HomeActivity field; no value is drawn until injectMembers runs.
   */
  private final Provider<com.xm.webapp.managers.GlobalMethods> globalMethodsProvider;
  private final Provider<com.xm.legacy.LegacyErrorHandler> legacyErrorHandlerProvider;
  private final Provider<com.xm.feature.account_creation.presentation.error.FormErrorManager> formErrorManagerProvider;
  private final Provider<com.xm.legacy.LegacyDialogManager> legacyDialogManagerProvider;
  private final Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider;
  private final Provider<com.xm.webapp.ApplicationCoordinator> applicationCoordinatorProvider;
  private final Provider<com.xm.version_manager.utils.VersionManagerObserver.Factory> versionManagerObserverFactoryProvider;
  private final Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider;
  private final Provider<com.xm.feature.account_creation.presentation.AccountCreationCoordinator> accountCreationCoordinatorProvider;
  private final Provider<com.xm.feature.client_support.preferences.ClientSupportSharedPreferences> clientSupportSharedPreferencesProvider;
  private final Provider<com.xm.feature.manage_accounts.ManageAccountsService> manageAccountsServiceProvider;
  private final Provider<com.xm.webTrader.managers.RFRAdvancedManager> rfrAdvancedManagerProvider;
  private final Provider<com.xm.feature.client_support.ClientSupportCoordinator> clientSupportCoordinatorProvider;
  private final Provider<com.xm.contract.common_analytics.TrackAnalyticsRepositoryContract> trackAnalyticsRepositoryProvider;
  private final Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;
  private final Provider<com.xm.webapp.managers.GuardActionManager> guardActionManagerProvider;
  private final Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> symbolsRepositoryProvider;
  private final Provider<com.xm.webapp.managers.ActivityRouter> activityRouterProvider;
  private final Provider<com.xm.app.home.FormFetcher> formFetcherProvider;

  /**
   * Parameters arrive in the same order as the field list and the create arguments, and each one
   * is stored as given.
   */
  public HomeActivity_MembersInjector(Provider<com.xm.webapp.managers.GlobalMethods> globalMethodsProvider, Provider<com.xm.legacy.LegacyErrorHandler> legacyErrorHandlerProvider, Provider<com.xm.feature.account_creation.presentation.error.FormErrorManager> formErrorManagerProvider, Provider<com.xm.legacy.LegacyDialogManager> legacyDialogManagerProvider, Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider, Provider<com.xm.webapp.ApplicationCoordinator> applicationCoordinatorProvider, Provider<com.xm.version_manager.utils.VersionManagerObserver.Factory> versionManagerObserverFactoryProvider, Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider, Provider<com.xm.feature.account_creation.presentation.AccountCreationCoordinator> accountCreationCoordinatorProvider, Provider<com.xm.feature.client_support.preferences.ClientSupportSharedPreferences> clientSupportSharedPreferencesProvider, Provider<com.xm.feature.manage_accounts.ManageAccountsService> manageAccountsServiceProvider, Provider<com.xm.webTrader.managers.RFRAdvancedManager> rfrAdvancedManagerProvider, Provider<com.xm.feature.client_support.ClientSupportCoordinator> clientSupportCoordinatorProvider, Provider<com.xm.contract.common_analytics.TrackAnalyticsRepositoryContract> trackAnalyticsRepositoryProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.webapp.managers.GuardActionManager> guardActionManagerProvider, Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> symbolsRepositoryProvider, Provider<com.xm.webapp.managers.ActivityRouter> activityRouterProvider, Provider<com.xm.app.home.FormFetcher> formFetcherProvider) {
    this.globalMethodsProvider = globalMethodsProvider;
    this.legacyErrorHandlerProvider = legacyErrorHandlerProvider;
    this.formErrorManagerProvider = formErrorManagerProvider;
    this.legacyDialogManagerProvider = legacyDialogManagerProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.applicationCoordinatorProvider = applicationCoordinatorProvider;
    this.versionManagerObserverFactoryProvider = versionManagerObserverFactoryProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.accountCreationCoordinatorProvider = accountCreationCoordinatorProvider;
    this.clientSupportSharedPreferencesProvider = clientSupportSharedPreferencesProvider;
    this.manageAccountsServiceProvider = manageAccountsServiceProvider;
    this.rfrAdvancedManagerProvider = rfrAdvancedManagerProvider;
    this.clientSupportCoordinatorProvider = clientSupportCoordinatorProvider;
    this.trackAnalyticsRepositoryProvider = trackAnalyticsRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.guardActionManagerProvider = guardActionManagerProvider;
    this.symbolsRepositoryProvider = symbolsRepositoryProvider;
    this.activityRouterProvider = activityRouterProvider;
    this.formFetcherProvider = formFetcherProvider;
  }

  /**
   * Static entry point that just forwards the nineteen providers, in order, to the constructor.
   */
  public static MembersInjector<HomeActivity> create(Provider<com.xm.webapp.managers.GlobalMethods> globalMethodsProvider, Provider<com.xm.legacy.LegacyErrorHandler> legacyErrorHandlerProvider, Provider<com.xm.feature.account_creation.presentation.error.FormErrorManager> formErrorManagerProvider, Provider<com.xm.legacy.LegacyDialogManager> legacyDialogManagerProvider, Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider, Provider<com.xm.webapp.ApplicationCoordinator> applicationCoordinatorProvider, Provider<com.xm.version_manager.utils.VersionManagerObserver.Factory> versionManagerObserverFactoryProvider, Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider, Provider<com.xm.feature.account_creation.presentation.AccountCreationCoordinator> accountCreationCoordinatorProvider, Provider<com.xm.feature.client_support.preferences.ClientSupportSharedPreferences> clientSupportSharedPreferencesProvider, Provider<com.xm.feature.manage_accounts.ManageAccountsService> manageAccountsServiceProvider, Provider<com.xm.webTrader.managers.RFRAdvancedManager> rfrAdvancedManagerProvider, Provider<com.xm.feature.client_support.ClientSupportCoordinator> clientSupportCoordinatorProvider, Provider<com.xm.contract.common_analytics.TrackAnalyticsRepositoryContract> trackAnalyticsRepositoryProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.webapp.managers.GuardActionManager> guardActionManagerProvider, Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> symbolsRepositoryProvider, Provider<com.xm.webapp.managers.ActivityRouter> activityRouterProvider, Provider<com.xm.app.home.FormFetcher> formFetcherProvider) {
    return new HomeActivity_MembersInjector(globalMethodsProvider, legacyErrorHandlerProvider, formErrorManagerProvider, legacyDialogManagerProvider, userSharedPreferencesProvider, applicationCoordinatorProvider, versionManagerObserverFactoryProvider, schedulerProviderProvider, accountCreationCoordinatorProvider, clientSupportSharedPreferencesProvider, manageAccountsServiceProvider, rfrAdvancedManagerProvider, clientSupportCoordinatorProvider, trackAnalyticsRepositoryProvider, userManagerProvider, guardActionManagerProvider, symbolsRepositoryProvider, activityRouterProvider, formFetcherProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Fields are written in this fixed order with one provider call each; if a provider throws,
    // every field after it stays unset.
    injectGlobalMethods(instance, globalMethodsProvider.get());
    injectLegacyErrorHandler(instance, legacyErrorHandlerProvider.get());
    injectFormErrorManager(instance, formErrorManagerProvider.get());
    injectLegacyDialogManager(instance, legacyDialogManagerProvider.get());
    injectUserSharedPreferences(instance, userSharedPreferencesProvider.get());
    injectApplicationCoordinator(instance, applicationCoordinatorProvider.get());
    injectVersionManagerObserverFactory(instance, versionManagerObserverFactoryProvider.get());
    injectSchedulerProvider(instance, schedulerProviderProvider.get());
    injectAccountCreationCoordinator(instance, accountCreationCoordinatorProvider.get());
    injectClientSupportSharedPreferences(instance, clientSupportSharedPreferencesProvider.get());
    injectManageAccountsService(instance, manageAccountsServiceProvider.get());
    injectRfrAdvancedManager(instance, rfrAdvancedManagerProvider.get());
    injectClientSupportCoordinator(instance, clientSupportCoordinatorProvider.get());
    injectTrackAnalyticsRepository(instance, trackAnalyticsRepositoryProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectGuardActionManager(instance, guardActionManagerProvider.get());
    injectSymbolsRepository(instance, symbolsRepositoryProvider.get());
    injectActivityRouter(instance, activityRouterProvider.get());
    injectFormFetcher(instance, formFetcherProvider.get());
  }

  /**
   * Assigns HomeActivity.globalMethods from outside the class, so the field must stay non-private
   * and visible in this package; the annotation records its full name.
   */
  @InjectedFieldSignature("com.xm.app.home.HomeActivity.globalMethods")
  public static void injectGlobalMethods(HomeActivity instance, com.xm.webapp.managers.GlobalMethods globalMethods) {
    instance.globalMethods = globalMethods;
  }

  /**
   * Plain assignment of legacyErrorHandler with no check on the value; a second call replaces the
   * first.
   */
  @InjectedFieldSignature("com.xm.app.home.HomeActivity.legacyErrorHandler")
  public static void injectLegacyErrorHandler(HomeActivity instance, com.xm.legacy.LegacyErrorHandler legacyErrorHandler) {
    instance.legacyErrorHandler = legacyErrorHandler;
  }

  /**
   * Sets formErrorManager, whose type comes from the account-creation presentation package rather
   * than this one.
   */
  @InjectedFieldSignature("com.xm.app.home.HomeActivity.formErrorManager")
  public static void injectFormErrorManager(HomeActivity instance, com.xm.feature.account_creation.presentation.error.FormErrorManager formErrorManager) {
    instance.formErrorManager = formErrorManager;
  }

  /**
   * Assigns legacyDialogManager; like every setter here, it is static and needs no injector
   * instance.
   */
  @InjectedFieldSignature("com.xm.app.home.HomeActivity.legacyDialogManager")
  public static void injectLegacyDialogManager(HomeActivity instance, com.xm.legacy.LegacyDialogManager legacyDialogManager) {
    instance.legacyDialogManager = legacyDialogManager;
  }

  /**
   * Sets userSharedPreferences; the annotation ties this method to that exact field name, so
   * renaming the field means changing this method too.
   */
  @InjectedFieldSignature("com.xm.app.home.HomeActivity.userSharedPreferences")
  public static void injectUserSharedPreferences(HomeActivity instance, com.xm.webTrader.managers.UserSharedPreferences userSharedPreferences) {
    instance.userSharedPreferences = userSharedPreferences;
  }

  /**
   * Assigns applicationCoordinator; VisitorActivity_MembersInjector sets a field of the same type
   * through its own setter.
   */
  @InjectedFieldSignature("com.xm.app.home.HomeActivity.applicationCoordinator")
  public static void injectApplicationCoordinator(HomeActivity instance, com.xm.webapp.ApplicationCoordinator applicationCoordinator) {
    instance.applicationCoordinator = applicationCoordinator;
  }

  /**
   * Stores the VersionManagerObserver.Factory itself, not an observer; what it builds is left to
   * HomeActivity.
   */
  @InjectedFieldSignature("com.xm.app.home.HomeActivity.versionManagerObserverFactory")
  public static void injectVersionManagerObserverFactory(HomeActivity instance, com.xm.version_manager.utils.VersionManagerObserver.Factory versionManagerObserverFactory) {
    instance.versionManagerObserverFactory = versionManagerObserverFactory;
  }

  /**
   * Sets schedulerProvider, the same SchedulerProvider type the view model factories in this code
   * receive.
   */
  @InjectedFieldSignature("com.xm.app.home.HomeActivity.schedulerProvider")
  public static void injectSchedulerProvider(HomeActivity instance, com.trading.core.provider.SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  /**
   * Assigns accountCreationCoordinator directly, with no lifecycle check on the activity.
   */
  @InjectedFieldSignature("com.xm.app.home.HomeActivity.accountCreationCoordinator")
  public static void injectAccountCreationCoordinator(HomeActivity instance, com.xm.feature.account_creation.presentation.AccountCreationCoordinator accountCreationCoordinator) {
    instance.accountCreationCoordinator = accountCreationCoordinator;
  }

  /**
   * Sets clientSupportSharedPreferences, a type separate from the userSharedPreferences field.
   */
  @InjectedFieldSignature("com.xm.app.home.HomeActivity.clientSupportSharedPreferences")
  public static void injectClientSupportSharedPreferences(HomeActivity instance, com.xm.feature.client_support.preferences.ClientSupportSharedPreferences clientSupportSharedPreferences) {
    instance.clientSupportSharedPreferences = clientSupportSharedPreferences;
  }

  /**
   * Assigns manageAccountsService; HomeViewModel_Factory also draws a ManageAccountsService, from
   * its own provider.
   */
  @InjectedFieldSignature("com.xm.app.home.HomeActivity.manageAccountsService")
  public static void injectManageAccountsService(HomeActivity instance, com.xm.feature.manage_accounts.ManageAccountsService manageAccountsService) {
    instance.manageAccountsService = manageAccountsService;
  }

  /**
   * Sets the field named rfrAdvancedManager with an RFRAdvancedManager value.
   */
  @InjectedFieldSignature("com.xm.app.home.HomeActivity.rfrAdvancedManager")
  public static void injectRfrAdvancedManager(HomeActivity instance, com.xm.webTrader.managers.RFRAdvancedManager rfrAdvancedManager) {
    instance.rfrAdvancedManager = rfrAdvancedManager;
  }

  /**
   * Assigns clientSupportCoordinator; the field type must match this parameter exactly.
   */
  @InjectedFieldSignature("com.xm.app.home.HomeActivity.clientSupportCoordinator")
  public static void injectClientSupportCoordinator(HomeActivity instance, com.xm.feature.client_support.ClientSupportCoordinator clientSupportCoordinator) {
    instance.clientSupportCoordinator = clientSupportCoordinator;
  }

  /**
   * Sets trackAnalyticsRepository, typed by the TrackAnalyticsRepositoryContract interface rather
   * than a concrete class.
   */
  @InjectedFieldSignature("com.xm.app.home.HomeActivity.trackAnalyticsRepository")
  public static void injectTrackAnalyticsRepository(HomeActivity instance, com.xm.contract.common_analytics.TrackAnalyticsRepositoryContract trackAnalyticsRepository) {
    instance.trackAnalyticsRepository = trackAnalyticsRepository;
  }

  /**
   * Assigns userManager; the view model factories for HomeViewModel and
   * ValidationStatusBannerViewModel also take a UserManager, through their own providers.
   */
  @InjectedFieldSignature("com.xm.app.home.HomeActivity.userManager")
  public static void injectUserManager(HomeActivity instance, com.xm.webTrader.managers.UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Sets guardActionManager directly.
   */
  @InjectedFieldSignature("com.xm.app.home.HomeActivity.guardActionManager")
  public static void injectGuardActionManager(HomeActivity instance, com.xm.webapp.managers.GuardActionManager guardActionManager) {
    instance.guardActionManager = guardActionManager;
  }

  /**
   * Assigns symbolsRepository, typed by the SymbolsRepository interface.
   */
  @InjectedFieldSignature("com.xm.app.home.HomeActivity.symbolsRepository")
  public static void injectSymbolsRepository(HomeActivity instance, com.xm.contract.feature_symbols.data.SymbolsRepository symbolsRepository) {
    instance.symbolsRepository = symbolsRepository;
  }

  /**
   * Sets activityRouter; VisitorActivity receives an ActivityRouter the same way.
   */
  @InjectedFieldSignature("com.xm.app.home.HomeActivity.activityRouter")
  public static void injectActivityRouter(HomeActivity instance, com.xm.webapp.managers.ActivityRouter activityRouter) {
    instance.activityRouter = activityRouter;
  }

  /**
   * Last field set by injectMembers, so it is assigned only after all eighteen earlier providers
   * have returned.
   */
  @InjectedFieldSignature("com.xm.app.home.HomeActivity.formFetcher")
  public static void injectFormFetcher(HomeActivity instance, com.xm.app.home.FormFetcher formFetcher) {
    instance.formFetcher = formFetcher;
  }
}
