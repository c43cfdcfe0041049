/*
 * Dagger members injector for XmActivity. It holds one javax.inject Provider for each of the
 * activity's 37 injected fields, and injectMembers asks each provider for an instance and writes
 * it into the matching field through a static injectX method. The constructor and create take the
 * providers in one fixed positional order. Fields of these names are read by screens in this
 * document, such as symbolsRepository, ordersRepository and globalMethods in OrderScreen, and
 * xmWebTrader, sharedPreference and pushTokenProvider in SettingsNotificationsScreen.
 */
package com.xm.webapp.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class XmActivity_MembersInjector implements MembersInjector<XmActivity> {
  /**
   * Providers are kept, not instances: nothing is fetched until injectMembers runs. Each run calls
   * get() again, so whether two activities share an instance depends on how each binding is
   * scoped.
   */
  private final Provider<com.xm.webapp.managers.ActivityRouter> routerProvider;
  private final Provider<com.xm.webapp.managers.NotificationsManager> notificationsManagerProvider;
  private final Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider;
  private final Provider<com.xm.webTrader.managers.FullStoryRepository> fullStoryRepositoryProvider;
  private final Provider<com.xm.webapp.managers.DeepLinkHandler> deepLinkHandlerProvider;
  private final Provider<com.xm.webapp.managers.ThemeManager> themeManagerProvider;
  private final Provider<com.xm.webapp.managers.LegacyErrorHandler> legacyErrorHandlerProvider;
  private final Provider<com.xm.webapp.MobileServiceProvider> mobileServiceProviderProvider;
  private final Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider;
  private final Provider<com.xm.data.PushTokenProvider> pushTokenProviderProvider;
  private final Provider<com.xm.feature.manage_accounts.ManageAccountsService> manageAccountsServiceProvider;
  private final Provider<com.xm.feature.account_creation.presentation.AccountCreationCoordinator> accountCreationCoordinatorProvider;
  private final Provider<com.xm.feature.account_creation.presentation.error.FormErrorManager> formErrorManagerProvider;
  private final Provider<com.xm.webapp.managers.GuardActionManager> guardActionManagerProvider;
  private final Provider<com.xm.webTrader.managers.RegistrationManager> registrationManagerProvider;
  private final Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;
  private final Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> symbolsRepositoryProvider;
  private final Provider<com.xm.webTrader.managers.PromptManager> promptManagerProvider;
  private final Provider<com.xm.webTrader.managers.MaintenanceModeManager> maintenanceModeManagerProvider;
  private final Provider<com.xm.webTrader.helpers.UrlHelper> urlHelperProvider;
  private final Provider<com.xm.webTrader.managers.RFRAdvancedManager> rfrAdvancedManagerProvider;
  private final Provider<com.xm.webTrader.managers.UrlInformationManager> urlInformationManagerProvider;
  private final Provider<com.xm.app.social.domain.EligibilityService> eligibilityServiceProvider;
  private final Provider<com.xm.webapp.managers.GlobalMethods> globalMethodsProvider;
  private final Provider<com.xm.webTrader.managers.LiveChatManager> liveChatManagerProvider;
  private final Provider<com.xm.webTrader.XmWebTrader> xmWebTraderProvider;
  private final Provider<com.xm.feature.client_support.data.ClientSupportChatOptionsRepository> clientSupportChatOptionsRepositoryProvider;
  private final Provider<com.xm.webTrader.managers.OrdersRepository> ordersRepositoryProvider;
  private final Provider<com.xm.analytics.AppsFlyerLogger> appsFlyerLoggerProvider;
  private final Provider<com.xm.webTrader.managers.RBAManager> rbaManagerProvider;
  private final Provider<com.xm.contract.feature_websocket.wtclient.StatusAwareSocketClient> socketClientProvider;
  private final Provider<com.xm.webapp.managers.XmSharedPreference> sharedPreferenceProvider;
  private final Provider<com.xm.webapp.ApplicationCoordinator> applicationCoordinatorProvider;
  private final Provider<com.xm.webapp.managers.LoginManager> loginManagerProvider;
  private final Provider<com.xm.webTrader.managers.BiometricsPreferences> biometricsPreferencesProvider;
  private final Provider<com.xm.security.managers.SecurityManager> securityManagerProvider;
  private final Provider<com.xm.webapp.managers.DialogManager> dialogManagerProvider;

  /**
   * Stores each provider under the field of the same name without a null check, so a null provider
   * fails only when injectMembers calls get() on it.
   */
  public XmActivity_MembersInjector(Provider<com.xm.webapp.managers.ActivityRouter> routerProvider, Provider<com.xm.webapp.managers.NotificationsManager> notificationsManagerProvider, Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider, Provider<com.xm.webTrader.managers.FullStoryRepository> fullStoryRepositoryProvider, Provider<com.xm.webapp.managers.DeepLinkHandler> deepLinkHandlerProvider, Provider<com.xm.webapp.managers.ThemeManager> themeManagerProvider, Provider<com.xm.webapp.managers.LegacyErrorHandler> legacyErrorHandlerProvider, Provider<com.xm.webapp.MobileServiceProvider> mobileServiceProviderProvider, Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider, Provider<com.xm.data.PushTokenProvider> pushTokenProviderProvider, Provider<com.xm.feature.manage_accounts.ManageAccountsService> manageAccountsServiceProvider, Provider<com.xm.feature.account_creation.presentation.AccountCreationCoordinator> accountCreationCoordinatorProvider, Provider<com.xm.feature.account_creation.presentation.error.FormErrorManager> formErrorManagerProvider, Provider<com.xm.webapp.managers.GuardActionManager> guardActionManagerProvider, Provider<com.xm.webTrader.managers.RegistrationManager> registrationManagerProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> symbolsRepositoryProvider, Provider<com.xm.webTrader.managers.PromptManager> promptManagerProvider, Provider<com.xm.webTrader.managers.MaintenanceModeManager> maintenanceModeManagerProvider, Provider<com.xm.webTrader.helpers.UrlHelper> urlHelperProvider, Provider<com.xm.webTrader.managers.RFRAdvancedManager> rfrAdvancedManagerProvider, Provider<com.xm.webTrader.managers.UrlInformationManager> urlInformationManagerProvider, Provider<com.xm.app.social.domain.EligibilityService> eligibilityServiceProvider, Provider<com.xm.webapp.managers.GlobalMethods> globalMethodsProvider, Provider<com.xm.webTrader.managers.LiveChatManager> liveChatManagerProvider, Provider<com.xm.webTrader.XmWebTrader> xmWebTraderProvider, Provider<com.xm.feature.client_support.data.ClientSupportChatOptionsRepository> clientSupportChatOptionsRepositoryProvider, Provider<com.xm.webTrader.managers.OrdersRepository> ordersRepositoryProvider, Provider<com.xm.analytics.AppsFlyerLogger> appsFlyerLoggerProvider, Provider<com.xm.webTrader.managers.RBAManager> rbaManagerProvider, Provider<com.xm.contract.feature_websocket.wtclient.StatusAwareSocketClient> socketClientProvider, Provider<com.xm.webapp.managers.XmSharedPreference> sharedPreferenceProvider, Provider<com.xm.webapp.ApplicationCoordinator> applicationCoordinatorProvider, Provider<com.xm.webapp.managers.LoginManager> loginManagerProvider, Provider<com.xm.webTrader.managers.BiometricsPreferences> biometricsPreferencesProvider, Provider<com.xm.security.managers.SecurityManager> securityManagerProvider, Provider<com.xm.webapp.managers.DialogManager> dialogManagerProvider) {
    this.routerProvider = routerProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.fullStoryRepositoryProvider = fullStoryRepositoryProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.legacyErrorHandlerProvider = legacyErrorHandlerProvider;
    this.mobileServiceProviderProvider = mobileServiceProviderProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.pushTokenProviderProvider = pushTokenProviderProvider;
    this.manageAccountsServiceProvider = manageAccountsServiceProvider;
    this.accountCreationCoordinatorProvider = accountCreationCoordinatorProvider;
    this.formErrorManagerProvider = formErrorManagerProvider;
    this.guardActionManagerProvider = guardActionManagerProvider;
    this.registrationManagerProvider = registrationManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.symbolsRepositoryProvider = symbolsRepositoryProvider;
    this.promptManagerProvider = promptManagerProvider;
    this.maintenanceModeManagerProvider = maintenanceModeManagerProvider;
    this.urlHelperProvider = urlHelperProvider;
    this.rfrAdvancedManagerProvider = rfrAdvancedManagerProvider;
    this.urlInformationManagerProvider = urlInformationManagerProvider;
    this.eligibilityServiceProvider = eligibilityServiceProvider;
    this.globalMethodsProvider = globalMethodsProvider;
    this.liveChatManagerProvider = liveChatManagerProvider;
    this.xmWebTraderProvider = xmWebTraderProvider;
    this.clientSupportChatOptionsRepositoryProvider = clientSupportChatOptionsRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.appsFlyerLoggerProvider = appsFlyerLoggerProvider;
    this.rbaManagerProvider = rbaManagerProvider;
    this.socketClientProvider = socketClientProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.applicationCoordinatorProvider = applicationCoordinatorProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.biometricsPreferencesProvider = biometricsPreferencesProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  /**
   * Static factory with the same 37 parameters in the same order; it only forwards them to the
   * constructor.
   */
  public static MembersInjector<XmActivity> create(Provider<com.xm.webapp.managers.ActivityRouter> routerProvider, Provider<com.xm.webapp.managers.NotificationsManager> notificationsManagerProvider, Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider, Provider<com.xm.webTrader.managers.FullStoryRepository> fullStoryRepositoryProvider, Provider<com.xm.webapp.managers.DeepLinkHandler> deepLinkHandlerProvider, Provider<com.xm.webapp.managers.ThemeManager> themeManagerProvider, Provider<com.xm.webapp.managers.LegacyErrorHandler> legacyErrorHandlerProvider, Provider<com.xm.webapp.MobileServiceProvider> mobileServiceProviderProvider, Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider, Provider<com.xm.data.PushTokenProvider> pushTokenProviderProvider, Provider<com.xm.feature.manage_accounts.ManageAccountsService> manageAccountsServiceProvider, Provider<com.xm.feature.account_creation.presentation.AccountCreationCoordinator> accountCreationCoordinatorProvider, Provider<com.xm.feature.account_creation.presentation.error.FormErrorManager> formErrorManagerProvider, Provider<com.xm.webapp.managers.GuardActionManager> guardActionManagerProvider, Provider<com.xm.webTrader.managers.RegistrationManager> registrationManagerProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> symbolsRepositoryProvider, Provider<com.xm.webTrader.managers.PromptManager> promptManagerProvider, Provider<com.xm.webTrader.managers.MaintenanceModeManager> maintenanceModeManagerProvider, Provider<com.xm.webTrader.helpers.UrlHelper> urlHelperProvider, Provider<com.xm.webTrader.managers.RFRAdvancedManager> rfrAdvancedManagerProvider, Provider<com.xm.webTrader.managers.UrlInformationManager> urlInformationManagerProvider, Provider<com.xm.app.social.domain.EligibilityService> eligibilityServiceProvider, Provider<com.xm.webapp.managers.GlobalMethods> globalMethodsProvider, Provider<com.xm.webTrader.managers.LiveChatManager> liveChatManagerProvider, Provider<com.xm.webTrader.XmWebTrader> xmWebTraderProvider, Provider<com.xm.feature.client_support.data.ClientSupportChatOptionsRepository> clientSupportChatOptionsRepositoryProvider, Provider<com.xm.webTrader.managers.OrdersRepository> ordersRepositoryProvider, Provider<com.xm.analytics.AppsFlyerLogger> appsFlyerLoggerProvider, Provider<com.xm.webTrader.managers.RBAManager> rbaManagerProvider, Provider<com.xm.contract.feature_websocket.wtclient.StatusAwareSocketClient> socketClientProvider, Provider<com.xm.webapp.managers.XmSharedPreference> sharedPreferenceProvider, Provider<com.xm.webapp.ApplicationCoordinator> applicationCoordinatorProvider, Provider<com.xm.webapp.managers.LoginManager> loginManagerProvider, Provider<com.xm.webTrader.managers.BiometricsPreferences> biometricsPreferencesProvider, Provider<com.xm.security.managers.SecurityManager> securityManagerProvider, Provider<com.xm.webapp.managers.DialogManager> dialogManagerProvider) {
    return new XmActivity_MembersInjector(routerProvider, notificationsManagerProvider, configManagerProvider, fullStoryRepositoryProvider, deepLinkHandlerProvider, themeManagerProvider, legacyErrorHandlerProvider, mobileServiceProviderProvider, schedulerProviderProvider, pushTokenProviderProvider, manageAccountsServiceProvider, accountCreationCoordinatorProvider, formErrorManagerProvider, guardActionManagerProvider, registrationManagerProvider, userManagerProvider, symbolsRepositoryProvider, promptManagerProvider, maintenanceModeManagerProvider, urlHelperProvider, rfrAdvancedManagerProvider, urlInformationManagerProvider, eligibilityServiceProvider, globalMethodsProvider, liveChatManagerProvider, xmWebTraderProvider, clientSupportChatOptionsRepositoryProvider, ordersRepositoryProvider, appsFlyerLoggerProvider, rbaManagerProvider, socketClientProvider, sharedPreferenceProvider, applicationCoordinatorProvider, loginManagerProvider, biometricsPreferencesProvider, securityManagerProvider, dialogManagerProvider);
  }

  @Override
  public void injectMembers(XmActivity instance) {
    // router is filled first and dialogManager last; reordering these calls changes only when each
    // provider is asked, not which field it fills.
    injectRouter(instance, routerProvider.get());
    injectNotificationsManager(instance, notificationsManagerProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectFullStoryRepository(instance, fullStoryRepositoryProvider.get());
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    injectThemeManager(instance, themeManagerProvider.get());
    injectLegacyErrorHandler(instance, legacyErrorHandlerProvider.get());
    injectMobileServiceProvider(instance, mobileServiceProviderProvider.get());
    injectSchedulerProvider(instance, schedulerProviderProvider.get());
    injectPushTokenProvider(instance, pushTokenProviderProvider.get());
    injectManageAccountsService(instance, manageAccountsServiceProvider.get());
    injectAccountCreationCoordinator(instance, accountCreationCoordinatorProvider.get());
    injectFormErrorManager(instance, formErrorManagerProvider.get());
    injectGuardActionManager(instance, guardActionManagerProvider.get());
    injectRegistrationManager(instance, registrationManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectSymbolsRepository(instance, symbolsRepositoryProvider.get());
    injectPromptManager(instance, promptManagerProvider.get());
    injectMaintenanceModeManager(instance, maintenanceModeManagerProvider.get());
    injectUrlHelper(instance, urlHelperProvider.get());
    injectRfrAdvancedManager(instance, rfrAdvancedManagerProvider.get());
    injectUrlInformationManager(instance, urlInformationManagerProvider.get());
    injectEligibilityService(instance, eligibilityServiceProvider.get());
    injectGlobalMethods(instance, globalMethodsProvider.get());
    injectLiveChatManager(instance, liveChatManagerProvider.get());
    injectXmWebTrader(instance, xmWebTraderProvider.get());
    injectClientSupportChatOptionsRepository(instance, clientSupportChatOptionsRepositoryProvider.get());
    injectOrdersRepository(instance, ordersRepositoryProvider.get());
    injectAppsFlyerLogger(instance, appsFlyerLoggerProvider.get());
    injectRbaManager(instance, rbaManagerProvider.get());
    injectSocketClient(instance, socketClientProvider.get());
    injectSharedPreference(instance, sharedPreferenceProvider.get());
    injectApplicationCoordinator(instance, applicationCoordinatorProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectBiometricsPreferences(instance, biometricsPreferencesProvider.get());
    injectSecurityManager(instance, securityManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  @InjectedFieldSignature("com.xm.webapp.activities.XmActivity.router")
  public static void injectRouter(XmActivity instance, com.xm.webapp.managers.ActivityRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.xm.webapp.activities.XmActivity.notificationsManager")
  public static void injectNotificationsManager(XmActivity instance, com.xm.webapp.managers.NotificationsManager notificationsManager) {
    instance.notificationsManager = notificationsManager;
  }

  @InjectedFieldSignature("com.xm.webapp.activities.XmActivity.configManager")
  public static void injectConfigManager(XmActivity instance, com.xm.webTrader.managers.config.ConfigManager configManager) {
    instance.configManager = configManager;
  }

  @InjectedFieldSignature("com.xm.webapp.activities.XmActivity.fullStoryRepository")
  public static void injectFullStoryRepository(XmActivity instance, com.xm.webTrader.managers.FullStoryRepository fullStoryRepository) {
    instance.fullStoryRepository = fullStoryRepository;
  }

  @InjectedFieldSignature("com.xm.webapp.activities.XmActivity.deepLinkHandler")
  public static void injectDeepLinkHandler(XmActivity instance, com.xm.webapp.managers.DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  @InjectedFieldSignature("com.xm.webapp.activities.XmActivity.themeManager")
  public static void injectThemeManager(XmActivity instance, com.xm.webapp.managers.ThemeManager themeManager) {
    instance.themeManager = themeManager;
  }

  @InjectedFieldSignature("com.xm.webapp.activities.XmActivity.legacyErrorHandler")
  public static void injectLegacyErrorHandler(XmActivity instance, com.xm.webapp.managers.LegacyErrorHandler legacyErrorHandler) {
    instance.legacyErrorHandler = legacyErrorHandler;
  }

  @InjectedFieldSignature("com.xm.webapp.activities.XmActivity.mobileServiceProvider")
  public static void injectMobileServiceProvider(XmActivity instance, com.xm.webapp.MobileServiceProvider mobileServiceProvider) {
    instance.mobileServiceProvider = mobileServiceProvider;
  }

  @InjectedFieldSignature("com.xm.webapp.activities.XmActivity.schedulerProvider")
  public static void injectSchedulerProvider(XmActivity instance, com.trading.core.provider.SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  @InjectedFieldSignature("com.xm.webapp.activities.XmActivity.pushTokenProvider")
  public static void injectPushTokenProvider(XmActivity instance, com.xm.data.PushTokenProvider pushTokenProvider) {
    instance.pushTokenProvider = pushTokenProvider;
  }

  @InjectedFieldSignature("com.xm.webapp.activities.XmActivity.manageAccountsService")
  public static void injectManageAccountsService(XmActivity instance, com.xm.feature.manage_accounts.ManageAccountsService manageAccountsService) {
    instance.manageAccountsService = manageAccountsService;
  }

  @InjectedFieldSignature("com.xm.webapp.activities.XmActivity.accountCreationCoordinator")
  public static void injectAccountCreationCoordinator(XmActivity instance, com.xm.feature.account_creation.presentation.AccountCreationCoordinator accountCreationCoordinator) {
    instance.accountCreationCoordinator = accountCreationCoordinator;
  }

  @InjectedFieldSignature("com.xm.webapp.activities.XmActivity.formErrorManager")
  public static void injectFormErrorManager(XmActivity instance, com.xm.feature.account_creation.presentation.error.FormErrorManager formErrorManager) {
    instance.formErrorManager = formErrorManager;
  }

  @InjectedFieldSignature("com.xm.webapp.activities.XmActivity.guardActionManager")
  public static void injectGuardActionManager(XmActivity instance, com.xm.webapp.managers.GuardActionManager guardActionManager) {
    instance.guardActionManager = guardActionManager;
  }

  @InjectedFieldSignature("com.xm.webapp.activities.XmActivity.registrationManager")
  public static void injectRegistrationManager(XmActivity instance, com.xm.webTrader.managers.RegistrationManager registrationManager) {
    instance.registrationManager = registrationManager;
  }

  @InjectedFieldSignature("com.xm.webapp.activities.XmActivity.userManager")
  public static void injectUserManager(XmActivity instance, com.xm.webTrader.managers.UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.xm.webapp.activities.XmActivity.symbolsRepository")
  public static void injectSymbolsRepository(XmActivity instance, com.xm.contract.feature_symbols.data.SymbolsRepository symbolsRepository) {
    instance.symbolsRepository = symbolsRepository;
  }

  @InjectedFieldSignature("com.xm.webapp.activities.XmActivity.promptManager")
  public static void injectPromptManager(XmActivity instance, com.xm.webTrader.managers.PromptManager promptManager) {
    instance.promptManager = promptManager;
  }

  @InjectedFieldSignature("com.xm.webapp.activities.XmActivity.maintenanceModeManager")
  public static void injectMaintenanceModeManager(XmActivity instance, com.xm.webTrader.managers.MaintenanceModeManager maintenanceModeManager) {
    instance.maintenanceModeManager = maintenanceModeManager;
  }

  @InjectedFieldSignature("com.xm.webapp.activities.XmActivity.urlHelper")
  public static void injectUrlHelper(XmActivity instance, com.xm.webTrader.helpers.UrlHelper urlHelper) {
    instance.urlHelper = urlHelper;
  }

  @InjectedFieldSignature("com.xm.webapp.activities.XmActivity.rfrAdvancedManager")
  public static void injectRfrAdvancedManager(XmActivity instance, com.xm.webTrader.managers.RFRAdvancedManager rfrAdvancedManager) {
    instance.rfrAdvancedManager = rfrAdvancedManager;
  }

  @InjectedFieldSignature("com.xm.webapp.activities.XmActivity.urlInformationManager")
  public static void injectUrlInformationManager(XmActivity instance, com.xm.webTrader.managers.UrlInformationManager urlInformationManager) {
    instance.urlInformationManager = urlInformationManager;
  }

  @InjectedFieldSignature("com.xm.webapp.activities.XmActivity.eligibilityService")
  public static void injectEligibilityService(XmActivity instance, com.xm.app.social.domain.EligibilityService eligibilityService) {
    instance.eligibilityService = eligibilityService;
  }

  @InjectedFieldSignature("com.xm.webapp.activities.XmActivity.globalMethods")
  public static void injectGlobalMethods(XmActivity instance, com.xm.webapp.managers.GlobalMethods globalMethods) {
    instance.globalMethods = globalMethods;
  }

  @InjectedFieldSignature("com.xm.webapp.activities.XmActivity.liveChatManager")
  public static void injectLiveChatManager(XmActivity instance, com.xm.webTrader.managers.LiveChatManager liveChatManager) {
    instance.liveChatManager = liveChatManager;
  }

  @InjectedFieldSignature("com.xm.webapp.activities.XmActivity.xmWebTrader")
  public static void injectXmWebTrader(XmActivity instance, com.xm.webTrader.XmWebTrader xmWebTrader) {
    instance.xmWebTrader = xmWebTrader;
  }

  @InjectedFieldSignature("com.xm.webapp.activities.XmActivity.clientSupportChatOptionsRepository")
  public static void injectClientSupportChatOptionsRepository(XmActivity instance, com.xm.feature.client_support.data.ClientSupportChatOptionsRepository clientSupportChatOptionsRepository) {
    instance.clientSupportChatOptionsRepository = clientSupportChatOptionsRepository;
  }

  @InjectedFieldSignature("com.xm.webapp.activities.XmActivity.ordersRepository")
  public static void injectOrdersRepository(XmActivity instance, com.xm.webTrader.managers.OrdersRepository ordersRepository) {
    instance.ordersRepository = ordersRepository;
  }

  @InjectedFieldSignature("com.xm.webapp.activities.XmActivity.appsFlyerLogger")
  public static void injectAppsFlyerLogger(XmActivity instance, com.xm.analytics.AppsFlyerLogger appsFlyerLogger) {
    instance.appsFlyerLogger = appsFlyerLogger;
  }

  @InjectedFieldSignature("com.xm.webapp.activities.XmActivity.rbaManager")
  public static void injectRbaManager(XmActivity instance, com.xm.webTrader.managers.RBAManager rbaManager) {
    instance.rbaManager = rbaManager;
  }

  @InjectedFieldSignature("com.xm.webapp.activities.XmActivity.socketClient")
  public static void injectSocketClient(XmActivity instance, com.xm.contract.feature_websocket.wtclient.StatusAwareSocketClient socketClient) {
    instance.socketClient = socketClient;
  }

  @InjectedFieldSignature("com.xm.webapp.activities.XmActivity.sharedPreference")
  public static void injectSharedPreference(XmActivity instance, com.xm.webapp.managers.XmSharedPreference sharedPreference) {
    instance.sharedPreference = sharedPreference;
  }

  @InjectedFieldSignature("com.xm.webapp.activities.XmActivity.applicationCoordinator")
  public static void injectApplicationCoordinator(XmActivity instance, com.xm.webapp.ApplicationCoordinator applicationCoordinator) {
    instance.applicationCoordinator = applicationCoordinator;
  }

  @InjectedFieldSignature("com.xm.webapp.activities.XmActivity.loginManager")
  public static void injectLoginManager(XmActivity instance, com.xm.webapp.managers.LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  @InjectedFieldSignature("com.xm.webapp.activities.XmActivity.biometricsPreferences")
  public static void injectBiometricsPreferences(XmActivity instance, com.xm.webTrader.managers.BiometricsPreferences biometricsPreferences) {
    instance.biometricsPreferences = biometricsPreferences;
  }

  @InjectedFieldSignature("com.xm.webapp.activities.XmActivity.securityManager")
  public static void injectSecurityManager(XmActivity instance, com.xm.security.managers.SecurityManager securityManager) {
    instance.securityManager = securityManager;
  }

  @InjectedFieldSignature("com.xm.webapp.activities.XmActivity.dialogManager")
  public static void injectDialogManager(XmActivity instance, com.xm.webapp.managers.DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
