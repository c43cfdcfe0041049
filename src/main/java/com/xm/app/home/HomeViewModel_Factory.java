/*
 * Builds HomeViewModel instances for Dagger from thirteen providers, covering account management,
 * configuration, the web trader, deep links, shared preferences, default-page settings, a
 * fund-check background task, session recording, community eligibility, the user, prompts,
 * registration and URL building. The constructor stores the providers unresolved. Each get() call
 * resolves all thirteen and passes the values, in declaration order, to newInstance, which runs
 * the HomeViewModel constructor. create and newInstance are static entry points for building the
 * factory or a view model directly.
 */
package com.xm.app.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Providers are held unresolved; none is asked for a value until get() is called.
   */
  private final Provider<com.xm.feature.manage_accounts.ManageAccountsService> manageAccountsServiceProvider;
  private final Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider;
  private final Provider<com.xm.webTrader.XmWebTrader> webTraderProvider;
  private final Provider<com.xm.webapp.managers.DeepLinkHandler> deepLinkHandlerProvider;
  private final Provider<com.xm.webapp.managers.XmSharedPreference> sharedPreferenceProvider;
  /**
   * Typed as the concrete DefaultPageSettingsHandlerImpl, so the graph must supply that class
   * itself, not only an interface it may implement.
   */
  private final Provider<com.xm.app.entity.DefaultPageSettingsHandlerImpl> defaultPageSettingsHandlerProvider;
  private final Provider<com.xm.background_task.check_fund.BackgroundTaskCheckFundWrapper> backgroundTaskWorkerProvider;
  private final Provider<com.xm.webTrader.managers.FullStoryRepository> fullStoryRepositoryProvider;
  private final Provider<com.xm.contract.feature_community.CommunityEligibilityService> communityEligibilityServiceProvider;
  private final Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;
  private final Provider<com.xm.webTrader.managers.PromptManager> promptManagerProvider;
  private final Provider<com.xm.webTrader.managers.RegistrationManager> registrationManagerProvider;
  private final Provider<com.xm.webTrader.helpers.UrlHelper> urlHelperProvider;

  /**
   * Each parameter is stored as given, with no null check, in the same order as the fields.
   */
  public HomeViewModel_Factory(Provider<com.xm.feature.manage_accounts.ManageAccountsService> manageAccountsServiceProvider, Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider, Provider<com.xm.webTrader.XmWebTrader> webTraderProvider, Provider<com.xm.webapp.managers.DeepLinkHandler> deepLinkHandlerProvider, Provider<com.xm.webapp.managers.XmSharedPreference> sharedPreferenceProvider, Provider<com.xm.app.entity.DefaultPageSettingsHandlerImpl> defaultPageSettingsHandlerProvider, Provider<com.xm.background_task.check_fund.BackgroundTaskCheckFundWrapper> backgroundTaskWorkerProvider, Provider<com.xm.webTrader.managers.FullStoryRepository> fullStoryRepositoryProvider, Provider<com.xm.contract.feature_community.CommunityEligibilityService> communityEligibilityServiceProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.webTrader.managers.PromptManager> promptManagerProvider, Provider<com.xm.webTrader.managers.RegistrationManager> registrationManagerProvider, Provider<com.xm.webTrader.helpers.UrlHelper> urlHelperProvider) {
    this.manageAccountsServiceProvider = manageAccountsServiceProvider;
    this.configManagerProvider = configManagerProvider;
    this.webTraderProvider = webTraderProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.defaultPageSettingsHandlerProvider = defaultPageSettingsHandlerProvider;
    this.backgroundTaskWorkerProvider = backgroundTaskWorkerProvider;
    this.fullStoryRepositoryProvider = fullStoryRepositoryProvider;
    this.communityEligibilityServiceProvider = communityEligibilityServiceProvider;
    this.userManagerProvider = userManagerProvider;
    this.promptManagerProvider = promptManagerProvider;
    this.registrationManagerProvider = registrationManagerProvider;
    this.urlHelperProvider = urlHelperProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each call resolves all thirteen providers left to right and builds a new HomeViewModel;
    // nothing is cached, and an exception from any provider stops the build.
    return newInstance(manageAccountsServiceProvider.get(), configManagerProvider.get(), webTraderProvider.get(), deepLinkHandlerProvider.get(), sharedPreferenceProvider.get(), defaultPageSettingsHandlerProvider.get(), backgroundTaskWorkerProvider.get(), fullStoryRepositoryProvider.get(), communityEligibilityServiceProvider.get(), userManagerProvider.get(), promptManagerProvider.get(), registrationManagerProvider.get(), urlHelperProvider.get());
  }

  /**
   * Static shortcut that forwards the thirteen providers, in order, to the constructor.
   */
  public static HomeViewModel_Factory create(Provider<com.xm.feature.manage_accounts.ManageAccountsService> manageAccountsServiceProvider, Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider, Provider<com.xm.webTrader.XmWebTrader> webTraderProvider, Provider<com.xm.webapp.managers.DeepLinkHandler> deepLinkHandlerProvider, Provider<com.xm.webapp.managers.XmSharedPreference> sharedPreferenceProvider, Provider<com.xm.app.entity.DefaultPageSettingsHandlerImpl> defaultPageSettingsHandlerProvider, Provider<com.xm.background_task.check_fund.BackgroundTaskCheckFundWrapper> backgroundTaskWorkerProvider, Provider<com.xm.webTrader.managers.FullStoryRepository> fullStoryRepositoryProvider, Provider<com.xm.contract.feature_community.CommunityEligibilityService> communityEligibilityServiceProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.webTrader.managers.PromptManager> promptManagerProvider, Provider<com.xm.webTrader.managers.RegistrationManager> registrationManagerProvider, Provider<com.xm.webTrader.helpers.UrlHelper> urlHelperProvider) {
    return new HomeViewModel_Factory(manageAccountsServiceProvider, configManagerProvider, webTraderProvider, deepLinkHandlerProvider, sharedPreferenceProvider, defaultPageSettingsHandlerProvider, backgroundTaskWorkerProvider, fullStoryRepositoryProvider, communityEligibilityServiceProvider, userManagerProvider, promptManagerProvider, registrationManagerProvider, urlHelperProvider);
  }

  /**
   * Arguments are positional and must stay in the HomeViewModel constructor's order; a caller
   * holding all thirteen values can build a view model without a factory.
   */
  public static HomeViewModel newInstance(com.xm.feature.manage_accounts.ManageAccountsService manageAccountsService, com.xm.webTrader.managers.config.ConfigManager configManager, com.xm.webTrader.XmWebTrader webTrader, com.xm.webapp.managers.DeepLinkHandler deepLinkHandler, com.xm.webapp.managers.XmSharedPreference sharedPreference, com.xm.app.entity.DefaultPageSettingsHandlerImpl defaultPageSettingsHandler, com.xm.background_task.check_fund.BackgroundTaskCheckFundWrapper backgroundTaskWorker, com.xm.webTrader.managers.FullStoryRepository fullStoryRepository, com.xm.contract.feature_community.CommunityEligibilityService communityEligibilityService, com.xm.webTrader.managers.UserManager userManager, com.xm.webTrader.managers.PromptManager promptManager, com.xm.webTrader.managers.RegistrationManager registrationManager, com.xm.webTrader.helpers.UrlHelper urlHelper) {
    return new HomeViewModel(manageAccountsService, configManager, webTrader, deepLinkHandler, sharedPreference, defaultPageSettingsHandler, backgroundTaskWorker, fullStoryRepository, communityEligibilityService, userManager, promptManager, registrationManager, urlHelper);
  }
}
