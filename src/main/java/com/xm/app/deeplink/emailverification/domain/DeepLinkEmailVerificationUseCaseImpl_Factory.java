/*
 * Builds DeepLinkEmailVerificationUseCaseImpl from six dependencies: the repository, user manager,
 * user preferences, web trader, logger and config manager. get asks each provider once, in
 * constructor order, and hands the values to newInstance, which calls the constructor.
 * DeepLinkEmailVerificationViewModel_Factory asks for this use case type, and the use case in turn
 * needs the repository type built by DeepLinkEmailVerificationRepositoryImpl_Factory.
 */
package com.xm.app.deeplink.emailverification.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkEmailVerificationUseCaseImpl_Factory implements Factory<DeepLinkEmailVerificationUseCaseImpl> {
  /**
   * Typed on the concrete DeepLinkEmailVerificationRepositoryImpl rather than an abstraction, so
   * whatever binding supplies it must produce that class.
   */
  private final Provider<com.xm.app.deeplink.emailverification.data.DeepLinkEmailVerificationRepositoryImpl> repositoryProvider;
  private final Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;
  private final Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider;
  private final Provider<com.xm.webTrader.XmWebTrader> webTraderProvider;
  private final Provider<com.trading.core.util.Logger> loggerProvider;
  private final Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider;

  /**
   * Keeps all six providers unresolved; nothing is built until get is called.
   */
  public DeepLinkEmailVerificationUseCaseImpl_Factory(Provider<com.xm.app.deeplink.emailverification.data.DeepLinkEmailVerificationRepositoryImpl> repositoryProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider, Provider<com.xm.webTrader.XmWebTrader> webTraderProvider, Provider<com.trading.core.util.Logger> loggerProvider, Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.webTraderProvider = webTraderProvider;
    this.loggerProvider = loggerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  /**
   * Every call yields a new use case. Providers are asked left to right, so if one throws, those
   * after it are not called and no instance is returned.
   */
  @Override
  public DeepLinkEmailVerificationUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), userManagerProvider.get(), userSharedPreferencesProvider.get(), webTraderProvider.get(), loggerProvider.get(), configManagerProvider.get());
  }

  /**
   * Static way to build the factory from the same six providers, in the constructor's order.
   */
  public static DeepLinkEmailVerificationUseCaseImpl_Factory create(Provider<com.xm.app.deeplink.emailverification.data.DeepLinkEmailVerificationRepositoryImpl> repositoryProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider, Provider<com.xm.webTrader.XmWebTrader> webTraderProvider, Provider<com.trading.core.util.Logger> loggerProvider, Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider) {
    return new DeepLinkEmailVerificationUseCaseImpl_Factory(repositoryProvider, userManagerProvider, userSharedPreferencesProvider, webTraderProvider, loggerProvider, configManagerProvider);
  }

  /**
   * Builds the use case directly from ready values; nothing is checked here, so nulls reach the
   * constructor unchanged.
   */
  public static DeepLinkEmailVerificationUseCaseImpl newInstance(com.xm.app.deeplink.emailverification.data.DeepLinkEmailVerificationRepositoryImpl repository, com.xm.webTrader.managers.UserManager userManager, com.xm.webTrader.managers.UserSharedPreferences userSharedPreferences, com.xm.webTrader.XmWebTrader webTrader, com.trading.core.util.Logger logger, com.xm.webTrader.managers.config.ConfigManager configManager) {
    return new DeepLinkEmailVerificationUseCaseImpl(repository, userManager, userSharedPreferences, webTrader, logger, configManager);
  }
}
