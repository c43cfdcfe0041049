/*
 * Fills the urlHelper and configManager fields of TradingCentralDisclaimerFragment from two
 * Providers held since construction. injectMembers pulls a value from each provider on every call
 * and writes it through the static setters. Callers may also use those setters on their own.
 */
package com.xm.webapp.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TradingCentralDisclaimerFragment_MembersInjector implements MembersInjector<TradingCentralDisclaimerFragment> {
  /**
   * Each provider is read only inside injectMembers and never at construction, so building the
   * injector creates no UrlHelper.
   */
  private final Provider<com.xm.webTrader.helpers.UrlHelper> urlHelperProvider;
  private final Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider;

  public TradingCentralDisclaimerFragment_MembersInjector(Provider<com.xm.webTrader.helpers.UrlHelper> urlHelperProvider, Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider) {
    this.urlHelperProvider = urlHelperProvider;
    this.configManagerProvider = configManagerProvider;
  }

  /**
   * Static factory with the same effect as the constructor, taking the providers in the same
   * order.
   */
  public static MembersInjector<TradingCentralDisclaimerFragment> create(Provider<com.xm.webTrader.helpers.UrlHelper> urlHelperProvider, Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider) {
    return new TradingCentralDisclaimerFragment_MembersInjector(urlHelperProvider, configManagerProvider);
  }

  @Override
  public void injectMembers(TradingCentralDisclaimerFragment instance) {
    // urlHelper is set before configManager; neither setter reads the other field, so the order
    // does not change the result.
    injectUrlHelper(instance, urlHelperProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
  }

  @InjectedFieldSignature("com.xm.webapp.fragment.TradingCentralDisclaimerFragment.urlHelper")
  public static void injectUrlHelper(TradingCentralDisclaimerFragment instance, com.xm.webTrader.helpers.UrlHelper urlHelper) {
    // The field must be visible from this class, since it is assigned directly.
    instance.urlHelper = urlHelper;
  }

  @InjectedFieldSignature("com.xm.webapp.fragment.TradingCentralDisclaimerFragment.configManager")
  public static void injectConfigManager(TradingCentralDisclaimerFragment instance, com.xm.webTrader.managers.config.ConfigManager configManager) {
    instance.configManager = configManager;
  }
}
