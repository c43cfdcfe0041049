/*
 * Fills five fields of TradingCentralFragment from Providers: a
 * TradingCentralViewModel.FactoryBuilder, ThemeManager, ActivityRouter, ConfigManager and
 * UrlHelper. The constructor and create only store the providers. injectMembers then calls get()
 * on each provider and writes the result through one static setter per field, in declaration
 * order. The setters are public and static, so a single field can be set without building any
 * provider.
 */
package com.xm.webapp.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TradingCentralFragment_MembersInjector implements MembersInjector<TradingCentralFragment> {
  /**
   * Supplies the FactoryBuilder type itself, not a TradingCentralViewModel.
   */
  private final Provider<com.xm.webapp.ui.viewmodels.TradingCentralViewModel.FactoryBuilder> viewModelFactoryBuilderProvider;
  /**
   * The field keeps its m prefix, which is why its setter is named injectMThemeManager.
   */
  private final Provider<com.xm.webapp.managers.ThemeManager> mThemeManagerProvider;
  private final Provider<com.xm.webapp.managers.ActivityRouter> activityRouterProvider;
  private final Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider;
  private final Provider<com.xm.webTrader.helpers.UrlHelper> urlHelperProvider;

  /**
   * Argument order matches create and the field list; all five provider types differ, so swapping
   * two arguments fails to compile.
   */
  public TradingCentralFragment_MembersInjector(Provider<com.xm.webapp.ui.viewmodels.TradingCentralViewModel.FactoryBuilder> viewModelFactoryBuilderProvider, Provider<com.xm.webapp.managers.ThemeManager> mThemeManagerProvider, Provider<com.xm.webapp.managers.ActivityRouter> activityRouterProvider, Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider, Provider<com.xm.webTrader.helpers.UrlHelper> urlHelperProvider) {
    this.viewModelFactoryBuilderProvider = viewModelFactoryBuilderProvider;
    this.mThemeManagerProvider = mThemeManagerProvider;
    this.activityRouterProvider = activityRouterProvider;
    this.configManagerProvider = configManagerProvider;
    this.urlHelperProvider = urlHelperProvider;
  }

  /**
   * Same effect as the constructor, with the providers in the same order.
   */
  public static MembersInjector<TradingCentralFragment> create(Provider<com.xm.webapp.ui.viewmodels.TradingCentralViewModel.FactoryBuilder> viewModelFactoryBuilderProvider, Provider<com.xm.webapp.managers.ThemeManager> mThemeManagerProvider, Provider<com.xm.webapp.managers.ActivityRouter> activityRouterProvider, Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider, Provider<com.xm.webTrader.helpers.UrlHelper> urlHelperProvider) {
    return new TradingCentralFragment_MembersInjector(viewModelFactoryBuilderProvider, mThemeManagerProvider, activityRouterProvider, configManagerProvider, urlHelperProvider);
  }

  @Override
  public void injectMembers(TradingCentralFragment instance) {
    // Each get() happens at injection time, so a provider that returns a new object per call gives
    // each fragment its own instance.
    injectViewModelFactoryBuilder(instance, viewModelFactoryBuilderProvider.get());
    injectMThemeManager(instance, mThemeManagerProvider.get());
    injectActivityRouter(instance, activityRouterProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectUrlHelper(instance, urlHelperProvider.get());
  }

  @InjectedFieldSignature("com.xm.webapp.fragment.TradingCentralFragment.viewModelFactoryBuilder")
  public static void injectViewModelFactoryBuilder(TradingCentralFragment instance, com.xm.webapp.ui.viewmodels.TradingCentralViewModel.FactoryBuilder viewModelFactoryBuilder) {
    // Plain field writes; injecting the same fragment twice overwrites the first values.
    instance.viewModelFactoryBuilder = viewModelFactoryBuilder;
  }

  @InjectedFieldSignature("com.xm.webapp.fragment.TradingCentralFragment.mThemeManager")
  public static void injectMThemeManager(TradingCentralFragment instance, com.xm.webapp.managers.ThemeManager mThemeManager) {
    instance.mThemeManager = mThemeManager;
  }

  @InjectedFieldSignature("com.xm.webapp.fragment.TradingCentralFragment.activityRouter")
  public static void injectActivityRouter(TradingCentralFragment instance, com.xm.webapp.managers.ActivityRouter activityRouter) {
    instance.activityRouter = activityRouter;
  }

  @InjectedFieldSignature("com.xm.webapp.fragment.TradingCentralFragment.configManager")
  public static void injectConfigManager(TradingCentralFragment instance, com.xm.webTrader.managers.config.ConfigManager configManager) {
    instance.configManager = configManager;
  }

  @InjectedFieldSignature("com.xm.webapp.fragment.TradingCentralFragment.urlHelper")
  public static void injectUrlHelper(TradingCentralFragment instance, com.xm.webTrader.helpers.UrlHelper urlHelper) {
    // urlHelper is the last field set, so once injectMembers returns, all five fields have been
    // assigned.
    instance.urlHelper = urlHelper;
  }
}
