/*
 * Builds ErrorSupportViewModel instances from ten Dagger providers. The constructor and create()
 * only store the providers. Each get() asks every provider for a value and passes the values, in a
 * fixed order, to newInstance, which calls the view model's constructor. Nothing is cached, so
 * every get() returns a new view model. Two of the providers share the Scheduler type, so telling
 * them apart rests entirely on argument position: the fifth is the UI scheduler and the sixth the
 * IO scheduler.
 */
package com.xm.feature.account_creation.presentation.error.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ErrorSupportViewModel_Factory implements Factory<ErrorSupportViewModel> {
  /**
   * The field order mirrors the view model constructor's parameter order, which get() and
   * newInstance rely on.
   */
  private final Provider<com.xm.webapp.LanguageProvider2> languageProviderProvider;
  private final Provider<com.xm.feature.client_support.preferences.ClientSupportSharedPreferences> clientSupportSharedPreferencesProvider;
  private final Provider<com.xm.feature.client_support.data.ClientSupportChatOptionsRepository> chatOptionsRepositoryProvider;
  private final Provider<com.xm.feature.manage_accounts.ManageAccountsService> manageAccountsServiceProvider;
  /**
   * Both scheduler fields have the type Provider<Scheduler>. Swapping them in any constructor or
   * create call still compiles, but it hands the IO scheduler to the view model as its UI
   * scheduler.
   */
  private final Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider;
  private final Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider;
  private final Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;
  private final Provider<com.xm.webTrader.managers.LiveChatManager> liveChatManagerProvider;
  private final Provider<com.xm.webTrader.managers.UrlInformationManager> urlInformationManagerProvider;
  private final Provider<com.xm.webTrader.helpers.UrlHelper> urlHelperProvider;

  /**
   * Resolves nothing. No provider is called until get().
   */
  public ErrorSupportViewModel_Factory(Provider<com.xm.webapp.LanguageProvider2> languageProviderProvider, Provider<com.xm.feature.client_support.preferences.ClientSupportSharedPreferences> clientSupportSharedPreferencesProvider, Provider<com.xm.feature.client_support.data.ClientSupportChatOptionsRepository> chatOptionsRepositoryProvider, Provider<com.xm.feature.manage_accounts.ManageAccountsService> manageAccountsServiceProvider, Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider, Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.webTrader.managers.LiveChatManager> liveChatManagerProvider, Provider<com.xm.webTrader.managers.UrlInformationManager> urlInformationManagerProvider, Provider<com.xm.webTrader.helpers.UrlHelper> urlHelperProvider) {
    this.languageProviderProvider = languageProviderProvider;
    this.clientSupportSharedPreferencesProvider = clientSupportSharedPreferencesProvider;
    this.chatOptionsRepositoryProvider = chatOptionsRepositoryProvider;
    this.manageAccountsServiceProvider = manageAccountsServiceProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.userManagerProvider = userManagerProvider;
    this.liveChatManagerProvider = liveChatManagerProvider;
    this.urlInformationManagerProvider = urlInformationManagerProvider;
    this.urlHelperProvider = urlHelperProvider;
  }

  @Override
  public ErrorSupportViewModel get() {
    // Calls each provider once per invocation, left to right, then constructs the view model. If
    // one provider throws, the providers after it are not called and no view model is created.
    return newInstance(languageProviderProvider.get(), clientSupportSharedPreferencesProvider.get(), chatOptionsRepositoryProvider.get(), manageAccountsServiceProvider.get(), uiSchedulerProvider.get(), ioSchedulerProvider.get(), userManagerProvider.get(), liveChatManagerProvider.get(), urlInformationManagerProvider.get(), urlHelperProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same ten providers in the same order.
   */
  public static ErrorSupportViewModel_Factory create(Provider<com.xm.webapp.LanguageProvider2> languageProviderProvider, Provider<com.xm.feature.client_support.preferences.ClientSupportSharedPreferences> clientSupportSharedPreferencesProvider, Provider<com.xm.feature.client_support.data.ClientSupportChatOptionsRepository> chatOptionsRepositoryProvider, Provider<com.xm.feature.manage_accounts.ManageAccountsService> manageAccountsServiceProvider, Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider, Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.webTrader.managers.LiveChatManager> liveChatManagerProvider, Provider<com.xm.webTrader.managers.UrlInformationManager> urlInformationManagerProvider, Provider<com.xm.webTrader.helpers.UrlHelper> urlHelperProvider) {
    return new ErrorSupportViewModel_Factory(languageProviderProvider, clientSupportSharedPreferencesProvider, chatOptionsRepositoryProvider, manageAccountsServiceProvider, uiSchedulerProvider, ioSchedulerProvider, userManagerProvider, liveChatManagerProvider, urlInformationManagerProvider, urlHelperProvider);
  }

  /**
   * Builds the view model from values already resolved, with no provider involved. This is the
   * single place that maps arguments onto the view model constructor, so a change to that
   * constructor's parameters must be reflected here.
   */
  public static ErrorSupportViewModel newInstance(com.xm.webapp.LanguageProvider2 languageProvider, com.xm.feature.client_support.preferences.ClientSupportSharedPreferences clientSupportSharedPreferences, com.xm.feature.client_support.data.ClientSupportChatOptionsRepository chatOptionsRepository, com.xm.feature.manage_accounts.ManageAccountsService manageAccountsService, io.reactivex.rxjava3.core.Scheduler uiScheduler, io.reactivex.rxjava3.core.Scheduler ioScheduler, com.xm.webTrader.managers.UserManager userManager, com.xm.webTrader.managers.LiveChatManager liveChatManager, com.xm.webTrader.managers.UrlInformationManager urlInformationManager, com.xm.webTrader.helpers.UrlHelper urlHelper) {
    return new ErrorSupportViewModel(languageProvider, clientSupportSharedPreferences, chatOptionsRepository, manageAccountsService, uiScheduler, ioScheduler, userManager, liveChatManager, urlInformationManager, urlHelper);
  }
}
