/*
 * Dagger factory for MfaClientSupportViewModel: create or the constructor stores nine providers,
 * get() fetches one value from each in declaration order, and newInstance hands them to the view
 * model's constructor. Seven providers are the language, client-support, user and URL dependencies
 * that LoginViewModel_Factory also takes; the other two are RxJava Scheduler providers for the ui
 * and io sides.
 */
package com.xm.feature.authentication.presentation.mfa;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * No scope is recorded, and get() calls the constructor each time, so every call produces a new
 * view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MfaClientSupportViewModel_Factory implements Factory<MfaClientSupportViewModel> {
  /**
   * LanguageProvider2, the same type LoginViewModel_Factory takes for its languageProvider.
   */
  private final Provider<com.xm.webapp.LanguageProvider2> languageProviderProvider;
  private final Provider<com.xm.feature.client_support.preferences.ClientSupportSharedPreferences> clientSupportPreferencesProvider;
  private final Provider<com.xm.feature.client_support.data.ClientSupportChatOptionsRepository> chatOptionsRepositoryProvider;
  /**
   * uiSchedulerProvider and ioSchedulerProvider share the type Provider<Scheduler>, so only their
   * position tells them apart and swapping them still compiles.
   */
  private final Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider;
  private final Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider;
  /**
   * userManager through urlHelper come after the two schedulers and keep the order
   * LoginViewModel_Factory uses for the same four types.
   */
  private final Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;
  private final Provider<com.xm.webTrader.managers.LiveChatManager> liveChatManagerProvider;
  private final Provider<com.xm.webTrader.managers.UrlInformationManager> urlInformationManagerProvider;
  private final Provider<com.xm.webTrader.helpers.UrlHelper> urlHelperProvider;

  /**
   * The constructor only stores the providers; none is called or null-checked here.
   */
  public MfaClientSupportViewModel_Factory(Provider<com.xm.webapp.LanguageProvider2> languageProviderProvider, Provider<com.xm.feature.client_support.preferences.ClientSupportSharedPreferences> clientSupportPreferencesProvider, Provider<com.xm.feature.client_support.data.ClientSupportChatOptionsRepository> chatOptionsRepositoryProvider, Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider, Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.webTrader.managers.LiveChatManager> liveChatManagerProvider, Provider<com.xm.webTrader.managers.UrlInformationManager> urlInformationManagerProvider, Provider<com.xm.webTrader.helpers.UrlHelper> urlHelperProvider) {
    this.languageProviderProvider = languageProviderProvider;
    this.clientSupportPreferencesProvider = clientSupportPreferencesProvider;
    this.chatOptionsRepositoryProvider = chatOptionsRepositoryProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.userManagerProvider = userManagerProvider;
    this.liveChatManagerProvider = liveChatManagerProvider;
    this.urlInformationManagerProvider = urlInformationManagerProvider;
    this.urlHelperProvider = urlHelperProvider;
  }

  @Override
  public MfaClientSupportViewModel get() {
    // Arguments are evaluated left to right, so uiSchedulerProvider.get() runs before
    // ioSchedulerProvider.get(), and a throwing provider aborts before the later ones are called.
    return newInstance(languageProviderProvider.get(), clientSupportPreferencesProvider.get(), chatOptionsRepositoryProvider.get(), uiSchedulerProvider.get(), ioSchedulerProvider.get(), userManagerProvider.get(), liveChatManagerProvider.get(), urlInformationManagerProvider.get(), urlHelperProvider.get());
  }

  /**
   * Forwards the nine providers unchanged and in the same order to the constructor.
   */
  public static MfaClientSupportViewModel_Factory create(Provider<com.xm.webapp.LanguageProvider2> languageProviderProvider, Provider<com.xm.feature.client_support.preferences.ClientSupportSharedPreferences> clientSupportPreferencesProvider, Provider<com.xm.feature.client_support.data.ClientSupportChatOptionsRepository> chatOptionsRepositoryProvider, Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider, Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.webTrader.managers.LiveChatManager> liveChatManagerProvider, Provider<com.xm.webTrader.managers.UrlInformationManager> urlInformationManagerProvider, Provider<com.xm.webTrader.helpers.UrlHelper> urlHelperProvider) {
    return new MfaClientSupportViewModel_Factory(languageProviderProvider, clientSupportPreferencesProvider, chatOptionsRepositoryProvider, uiSchedulerProvider, ioSchedulerProvider, userManagerProvider, liveChatManagerProvider, urlInformationManagerProvider, urlHelperProvider);
  }

  /**
   * uiScheduler is the fourth parameter and ioScheduler the fifth; since both are Scheduler, their
   * order at every call site, get() included, is all that keeps them straight.
   */
  public static MfaClientSupportViewModel newInstance(com.xm.webapp.LanguageProvider2 languageProvider, com.xm.feature.client_support.preferences.ClientSupportSharedPreferences clientSupportPreferences, com.xm.feature.client_support.data.ClientSupportChatOptionsRepository chatOptionsRepository, io.reactivex.rxjava3.core.Scheduler uiScheduler, io.reactivex.rxjava3.core.Scheduler ioScheduler, com.xm.webTrader.managers.UserManager userManager, com.xm.webTrader.managers.LiveChatManager liveChatManager, com.xm.webTrader.managers.UrlInformationManager urlInformationManager, com.xm.webTrader.helpers.UrlHelper urlHelper) {
    // Passes the arguments to the MfaClientSupportViewModel constructor in the order received,
    // with no checks.
    return new MfaClientSupportViewModel(languageProvider, clientSupportPreferences, chatOptionsRepository, uiScheduler, ioScheduler, userManager, liveChatManager, urlInformationManager, urlHelper);
  }
}
