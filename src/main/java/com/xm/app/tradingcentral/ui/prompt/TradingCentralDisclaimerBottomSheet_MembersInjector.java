/*
 * Fills the disclaimer sheet's config manager and URL helper fields for Dagger. injectMembers
 * takes one value from each provider per call and hands it to the static setters, which assign the
 * fields directly; those setters also let a single field be set without a provider.
 */
package com.xm.app.tradingcentral.ui.prompt;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TradingCentralDisclaimerBottomSheet_MembersInjector implements MembersInjector<TradingCentralDisclaimerBottomSheet> {
  private final Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider;
  private final Provider<com.xm.webTrader.helpers.UrlHelper> urlHelperProvider;

  public TradingCentralDisclaimerBottomSheet_MembersInjector(Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider, Provider<com.xm.webTrader.helpers.UrlHelper> urlHelperProvider) {
    this.configManagerProvider = configManagerProvider;
    this.urlHelperProvider = urlHelperProvider;
  }

  public static MembersInjector<TradingCentralDisclaimerBottomSheet> create(Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider, Provider<com.xm.webTrader.helpers.UrlHelper> urlHelperProvider) {
    return new TradingCentralDisclaimerBottomSheet_MembersInjector(configManagerProvider, urlHelperProvider);
  }

  @Override
  public void injectMembers(TradingCentralDisclaimerBottomSheet instance) {
    // The config manager is set before the URL helper; each call asks the providers again, so
    // whether a repeated injection gets the same objects depends on how they are bound.
    injectConfigManager(instance, configManagerProvider.get());
    injectUrlHelper(instance, urlHelperProvider.get());
  }

  @InjectedFieldSignature("com.xm.app.tradingcentral.ui.prompt.TradingCentralDisclaimerBottomSheet.configManager")
  public static void injectConfigManager(TradingCentralDisclaimerBottomSheet instance, com.xm.webTrader.managers.config.ConfigManager configManager) {
    // Direct assignment needs the field to be visible from this package, so it cannot be private.
    instance.configManager = configManager;
  }

  @InjectedFieldSignature("com.xm.app.tradingcentral.ui.prompt.TradingCentralDisclaimerBottomSheet.urlHelper")
  public static void injectUrlHelper(TradingCentralDisclaimerBottomSheet instance, com.xm.webTrader.helpers.UrlHelper urlHelper) {
    instance.urlHelper = urlHelper;
  }
}
