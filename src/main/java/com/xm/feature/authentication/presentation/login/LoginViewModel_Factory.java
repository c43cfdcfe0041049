/*
 * Dagger factory for LoginViewModel, which takes sixteen dependencies: create or the constructor
 * stores one provider for each, get() pulls a value from all sixteen in declaration order, and
 * newInstance passes them to the LoginViewModel constructor. The seven from languageProvider to
 * urlHelper are the client-support, user and URL dependencies that
 * MfaClientSupportViewModel_Factory also takes, while the login user, device, preference and
 * security manager providers match MfaVerificationEnvironment_Factory.
 */
package com.xm.feature.authentication.presentation.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * No scope is recorded, so nothing here caches the view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * loginUser and loginDevice come first here, and they are also the first two parameters
   * MfaVerificationEnvironment_Factory takes.
   */
  private final Provider<com.xm.feature.authentication.LoginUser> loginUserProvider;
  private final Provider<com.xm.feature.authentication.LoginDevice> loginDeviceProvider;
  private final Provider<com.xm.feature.account_creation.AccountCreationFormFetcher> formFetcherProvider;
  private final Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider;
  /**
   * Credentials preferences are kept apart from the user preferences above; both are passed to
   * LoginViewModel in this order.
   */
  private final Provider<com.xm.webTrader.managers.CredentialsSharedPreferences> credentialsSharedPreferencesProvider;
  private final Provider<com.xm.webTrader.managers.BiometricsPreferences> biometricsPreferencesProvider;
  private final Provider<com.xm.security.managers.SecurityManager> securityManagerProvider;
  /**
   * A SchedulerProvider, unlike MfaClientSupportViewModel_Factory, which takes two RxJava
   * Scheduler providers for the ui and io sides.
   */
  private final Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider;
  private final Provider<com.xm.webTrader.managers.config.RemoteConfigRepository> remoteConfigRepositoryProvider;
  /**
   * From here down to urlHelperProvider, the seven providers follow
   * MfaClientSupportViewModel_Factory's dependencies in the same relative order.
   */
  private final Provider<com.xm.webapp.LanguageProvider2> languageProviderProvider;
  private final Provider<com.xm.feature.client_support.preferences.ClientSupportSharedPreferences> clientSupportPreferencesProvider;
  private final Provider<com.xm.feature.client_support.data.ClientSupportChatOptionsRepository> chatOptionsRepositoryProvider;
  private final Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;
  private final Provider<com.xm.webTrader.managers.LiveChatManager> liveChatManagerProvider;
  private final Provider<com.xm.webTrader.managers.UrlInformationManager> urlInformationManagerProvider;
  private final Provider<com.xm.webTrader.helpers.UrlHelper> urlHelperProvider;

  /**
   * Stores providers only; no dependency is created until get() is called, and none is checked for
   * null.
   */
  public LoginViewModel_Factory(Provider<com.xm.feature.authentication.LoginUser> loginUserProvider, Provider<com.xm.feature.authentication.LoginDevice> loginDeviceProvider, Provider<com.xm.feature.account_creation.AccountCreationFormFetcher> formFetcherProvider, Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider, Provider<com.xm.webTrader.managers.CredentialsSharedPreferences> credentialsSharedPreferencesProvider, Provider<com.xm.webTrader.managers.BiometricsPreferences> biometricsPreferencesProvider, Provider<com.xm.security.managers.SecurityManager> securityManagerProvider, Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider, Provider<com.xm.webTrader.managers.config.RemoteConfigRepository> remoteConfigRepositoryProvider, Provider<com.xm.webapp.LanguageProvider2> languageProviderProvider, Provider<com.xm.feature.client_support.preferences.ClientSupportSharedPreferences> clientSupportPreferencesProvider, Provider<com.xm.feature.client_support.data.ClientSupportChatOptionsRepository> chatOptionsRepositoryProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.webTrader.managers.LiveChatManager> liveChatManagerProvider, Provider<com.xm.webTrader.managers.UrlInformationManager> urlInformationManagerProvider, Provider<com.xm.webTrader.helpers.UrlHelper> urlHelperProvider) {
    this.loginUserProvider = loginUserProvider;
    this.loginDeviceProvider = loginDeviceProvider;
    this.formFetcherProvider = formFetcherProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.credentialsSharedPreferencesProvider = credentialsSharedPreferencesProvider;
    this.biometricsPreferencesProvider = biometricsPreferencesProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.languageProviderProvider = languageProviderProvider;
    this.clientSupportPreferencesProvider = clientSupportPreferencesProvider;
    this.chatOptionsRepositoryProvider = chatOptionsRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.liveChatManagerProvider = liveChatManagerProvider;
    this.urlInformationManagerProvider = urlInformationManagerProvider;
    this.urlHelperProvider = urlHelperProvider;
  }

  /**
   * Returns a new LoginViewModel on every call; the factory keeps no reference to what it built.
   */
  @Override
  public LoginViewModel get() {
    // Java evaluates these arguments left to right, so each provider is called once per get() in
    // this order, and a provider that throws stops construction before the later ones are touched.
    return newInstance(loginUserProvider.get(), loginDeviceProvider.get(), formFetcherProvider.get(), userSharedPreferencesProvider.get(), credentialsSharedPreferencesProvider.get(), biometricsPreferencesProvider.get(), securityManagerProvider.get(), schedulerProviderProvider.get(), remoteConfigRepositoryProvider.get(), languageProviderProvider.get(), clientSupportPreferencesProvider.get(), chatOptionsRepositoryProvider.get(), userManagerProvider.get(), liveChatManagerProvider.get(), urlInformationManagerProvider.get(), urlHelperProvider.get());
  }

  /**
   * Static entry point whose sixteen parameters match the constructor's in the same order.
   */
  public static LoginViewModel_Factory create(Provider<com.xm.feature.authentication.LoginUser> loginUserProvider, Provider<com.xm.feature.authentication.LoginDevice> loginDeviceProvider, Provider<com.xm.feature.account_creation.AccountCreationFormFetcher> formFetcherProvider, Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider, Provider<com.xm.webTrader.managers.CredentialsSharedPreferences> credentialsSharedPreferencesProvider, Provider<com.xm.webTrader.managers.BiometricsPreferences> biometricsPreferencesProvider, Provider<com.xm.security.managers.SecurityManager> securityManagerProvider, Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider, Provider<com.xm.webTrader.managers.config.RemoteConfigRepository> remoteConfigRepositoryProvider, Provider<com.xm.webapp.LanguageProvider2> languageProviderProvider, Provider<com.xm.feature.client_support.preferences.ClientSupportSharedPreferences> clientSupportPreferencesProvider, Provider<com.xm.feature.client_support.data.ClientSupportChatOptionsRepository> chatOptionsRepositoryProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.webTrader.managers.LiveChatManager> liveChatManagerProvider, Provider<com.xm.webTrader.managers.UrlInformationManager> urlInformationManagerProvider, Provider<com.xm.webTrader.helpers.UrlHelper> urlHelperProvider) {
    return new LoginViewModel_Factory(loginUserProvider, loginDeviceProvider, formFetcherProvider, userSharedPreferencesProvider, credentialsSharedPreferencesProvider, biometricsPreferencesProvider, securityManagerProvider, schedulerProviderProvider, remoteConfigRepositoryProvider, languageProviderProvider, clientSupportPreferencesProvider, chatOptionsRepositoryProvider, userManagerProvider, liveChatManagerProvider, urlInformationManagerProvider, urlHelperProvider);
  }

  /**
   * Argument order must match LoginViewModel's constructor, sixteen parameters from loginUser to
   * urlHelper; values are passed on with no checks.
   */
  public static LoginViewModel newInstance(com.xm.feature.authentication.LoginUser loginUser, com.xm.feature.authentication.LoginDevice loginDevice, com.xm.feature.account_creation.AccountCreationFormFetcher formFetcher, com.xm.webTrader.managers.UserSharedPreferences userSharedPreferences, com.xm.webTrader.managers.CredentialsSharedPreferences credentialsSharedPreferences, com.xm.webTrader.managers.BiometricsPreferences biometricsPreferences, com.xm.security.managers.SecurityManager securityManager, com.trading.core.provider.SchedulerProvider schedulerProvider, com.xm.webTrader.managers.config.RemoteConfigRepository remoteConfigRepository, com.xm.webapp.LanguageProvider2 languageProvider, com.xm.feature.client_support.preferences.ClientSupportSharedPreferences clientSupportPreferences, com.xm.feature.client_support.data.ClientSupportChatOptionsRepository chatOptionsRepository, com.xm.webTrader.managers.UserManager userManager, com.xm.webTrader.managers.LiveChatManager liveChatManager, com.xm.webTrader.managers.UrlInformationManager urlInformationManager, com.xm.webTrader.helpers.UrlHelper urlHelper) {
    // Because it bypasses the providers, it can build a LoginViewModel from already-resolved
    // objects; get() funnels through it as well.
    return new LoginViewModel(loginUser, loginDevice, formFetcher, userSharedPreferences, credentialsSharedPreferences, biometricsPreferences, securityManager, schedulerProvider, remoteConfigRepository, languageProvider, clientSupportPreferences, chatOptionsRepository, userManager, liveChatManager, urlInformationManager, urlHelper);
  }
}
