/*
 * Factory that builds SuccessViewModel from eleven dependency providers. The constructor and
 * create only store the providers. Each get draws one value from every provider, in the
 * constructor's parameter order, and passes them to newInstance, which calls the SuccessViewModel
 * constructor directly. Nothing is cached between get calls, so a second view model receives
 * whatever each provider returns on its own next get.
 */
package com.xm.feature.account_creation.presentation.success;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuccessViewModel_Factory implements Factory<SuccessViewModel> {
  /**
   * Providers stay unread until get, so building the factory builds none of the dependencies. That
   * lets the factory exist before they can be created.
   */
  private final Provider<com.xm.feature.authentication.LoginUser> loginUserProvider;
  private final Provider<com.xm.feature.authentication.LoginDevice> loginDeviceProvider;
  private final Provider<com.xm.feature.account_creation.SwitchUser> switchUserProvider;
  private final Provider<com.xm.feature.account_creation.AccountCreationFormFetcher> formFetcherProvider;
  /**
   * The doubled suffix arises because the dependency type is itself PushTokenProvider; this field
   * supplies that object, not a push token.
   */
  private final Provider<com.xm.data.PushTokenProvider> pushTokenProviderProvider;
  private final Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider;
  private final Provider<com.xm.webTrader.managers.CredentialsSharedPreferences> credentialsSharedPreferencesProvider;
  private final Provider<com.xm.webTrader.managers.BiometricsPreferences> biometricsPreferencesProvider;
  private final Provider<com.xm.security.managers.SecurityManager> securityManagerProvider;
  /**
   * This is a provider of a SchedulerProvider, so get returns the scheduler source itself and not
   * a scheduler.
   */
  private final Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider;
  private final Provider<com.xm.feature.manage_accounts.ManageAccountsService> manageAccountsServiceProvider;

  /**
   * No argument is checked here. A null provider is stored as is and only fails, with a
   * NullPointerException, when get dereferences it.
   */
  public SuccessViewModel_Factory(Provider<com.xm.feature.authentication.LoginUser> loginUserProvider, Provider<com.xm.feature.authentication.LoginDevice> loginDeviceProvider, Provider<com.xm.feature.account_creation.SwitchUser> switchUserProvider, Provider<com.xm.feature.account_creation.AccountCreationFormFetcher> formFetcherProvider, Provider<com.xm.data.PushTokenProvider> pushTokenProviderProvider, Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider, Provider<com.xm.webTrader.managers.CredentialsSharedPreferences> credentialsSharedPreferencesProvider, Provider<com.xm.webTrader.managers.BiometricsPreferences> biometricsPreferencesProvider, Provider<com.xm.security.managers.SecurityManager> securityManagerProvider, Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider, Provider<com.xm.feature.manage_accounts.ManageAccountsService> manageAccountsServiceProvider) {
    this.loginUserProvider = loginUserProvider;
    this.loginDeviceProvider = loginDeviceProvider;
    this.switchUserProvider = switchUserProvider;
    this.formFetcherProvider = formFetcherProvider;
    this.pushTokenProviderProvider = pushTokenProviderProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.credentialsSharedPreferencesProvider = credentialsSharedPreferencesProvider;
    this.biometricsPreferencesProvider = biometricsPreferencesProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.manageAccountsServiceProvider = manageAccountsServiceProvider;
  }

  @Override
  public SuccessViewModel get() {
    // The eleven get calls run left to right in the order written. If one provider throws, the
    // later providers are never asked and no view model is built. Every parameter has a distinct
    // type, so reordering the arguments would fail to compile rather than swap dependencies.
    return newInstance(loginUserProvider.get(), loginDeviceProvider.get(), switchUserProvider.get(), formFetcherProvider.get(), pushTokenProviderProvider.get(), userSharedPreferencesProvider.get(), credentialsSharedPreferencesProvider.get(), biometricsPreferencesProvider.get(), securityManagerProvider.get(), schedulerProviderProvider.get(), manageAccountsServiceProvider.get());
  }

  /**
   * Same as calling the constructor; it adds no caching, checks or sharing of factory instances.
   */
  public static SuccessViewModel_Factory create(Provider<com.xm.feature.authentication.LoginUser> loginUserProvider, Provider<com.xm.feature.authentication.LoginDevice> loginDeviceProvider, Provider<com.xm.feature.account_creation.SwitchUser> switchUserProvider, Provider<com.xm.feature.account_creation.AccountCreationFormFetcher> formFetcherProvider, Provider<com.xm.data.PushTokenProvider> pushTokenProviderProvider, Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider, Provider<com.xm.webTrader.managers.CredentialsSharedPreferences> credentialsSharedPreferencesProvider, Provider<com.xm.webTrader.managers.BiometricsPreferences> biometricsPreferencesProvider, Provider<com.xm.security.managers.SecurityManager> securityManagerProvider, Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider, Provider<com.xm.feature.manage_accounts.ManageAccountsService> manageAccountsServiceProvider) {
    return new SuccessViewModel_Factory(loginUserProvider, loginDeviceProvider, switchUserProvider, formFetcherProvider, pushTokenProviderProvider, userSharedPreferencesProvider, credentialsSharedPreferencesProvider, biometricsPreferencesProvider, securityManagerProvider, schedulerProviderProvider, manageAccountsServiceProvider);
  }

  /**
   * Takes ready values rather than providers, so a caller that already holds all eleven
   * dependencies can build the view model without a factory instance.
   */
  public static SuccessViewModel newInstance(com.xm.feature.authentication.LoginUser loginUser, com.xm.feature.authentication.LoginDevice loginDevice, com.xm.feature.account_creation.SwitchUser switchUser, com.xm.feature.account_creation.AccountCreationFormFetcher formFetcher, com.xm.data.PushTokenProvider pushTokenProvider, com.xm.webTrader.managers.UserSharedPreferences userSharedPreferences, com.xm.webTrader.managers.CredentialsSharedPreferences credentialsSharedPreferences, com.xm.webTrader.managers.BiometricsPreferences biometricsPreferences, com.xm.security.managers.SecurityManager securityManager, com.trading.core.provider.SchedulerProvider schedulerProvider, com.xm.feature.manage_accounts.ManageAccountsService manageAccountsService) {
    return new SuccessViewModel(loginUser, loginDevice, switchUser, formFetcher, pushTokenProvider, userSharedPreferences, credentialsSharedPreferences, biometricsPreferences, securityManager, schedulerProvider, manageAccountsService);
  }
}
