/*
 * Fills ChartScreen's five injected fields from Providers handed in at construction: three
 * view-model factories, a trading-central config and an in-app review manager. injectMembers
 * resolves each provider once per call and routes the value through a static per-field setter.
 * Code that already holds a value can call the matching setter directly. The setters assign the
 * fields directly, so those fields must stay accessible from this package and cannot be private.
 */
package com.xm.webapp.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChartScreen_MembersInjector implements MembersInjector<ChartScreen> {
  /**
   * Only providers are stored. No dependency is obtained until injectMembers runs.
   */
  private final Provider<com.xm.webapp.ui.viewmodels.ChartScreenVM.Factory> chartScreenVMFactoryProvider;
  private final Provider<com.xm.webapp.ui.viewmodels.ChartComponentVM.Factory> chartComponentVMFactoryProvider;
  private final Provider<com.xm.webapp.ui.viewmodels.TraderViewVM.Factory> traderViewVMFactoryProvider;
  private final Provider<com.xm.contract.feature_trading_central.TradingCentralConfig> tradingCentralConfigProvider;
  private final Provider<com.xm.feature.in_app_review.InAppReviewManager> inAppReviewManagerProvider;

  /**
   * The constructor just records the providers and does no work.
   */
  public ChartScreen_MembersInjector(Provider<com.xm.webapp.ui.viewmodels.ChartScreenVM.Factory> chartScreenVMFactoryProvider, Provider<com.xm.webapp.ui.viewmodels.ChartComponentVM.Factory> chartComponentVMFactoryProvider, Provider<com.xm.webapp.ui.viewmodels.TraderViewVM.Factory> traderViewVMFactoryProvider, Provider<com.xm.contract.feature_trading_central.TradingCentralConfig> tradingCentralConfigProvider, Provider<com.xm.feature.in_app_review.InAppReviewManager> inAppReviewManagerProvider) {
    this.chartScreenVMFactoryProvider = chartScreenVMFactoryProvider;
    this.chartComponentVMFactoryProvider = chartComponentVMFactoryProvider;
    this.traderViewVMFactoryProvider = traderViewVMFactoryProvider;
    this.tradingCentralConfigProvider = tradingCentralConfigProvider;
    this.inAppReviewManagerProvider = inAppReviewManagerProvider;
  }

  /**
   * Static counterpart of the constructor. It takes the same five providers in the same order.
   */
  public static MembersInjector<ChartScreen> create(Provider<com.xm.webapp.ui.viewmodels.ChartScreenVM.Factory> chartScreenVMFactoryProvider, Provider<com.xm.webapp.ui.viewmodels.ChartComponentVM.Factory> chartComponentVMFactoryProvider, Provider<com.xm.webapp.ui.viewmodels.TraderViewVM.Factory> traderViewVMFactoryProvider, Provider<com.xm.contract.feature_trading_central.TradingCentralConfig> tradingCentralConfigProvider, Provider<com.xm.feature.in_app_review.InAppReviewManager> inAppReviewManagerProvider) {
    return new ChartScreen_MembersInjector(chartScreenVMFactoryProvider, chartComponentVMFactoryProvider, traderViewVMFactoryProvider, tradingCentralConfigProvider, inAppReviewManagerProvider);
  }

  @Override
  public void injectMembers(ChartScreen instance) {
    // Fields are set in declaration order, and each provider's get() runs here. If a provider
    // builds a new object per call, every injected ChartScreen receives its own copy. The setters
    // make no null check, so whatever a provider returns is stored as is.
    injectChartScreenVMFactory(instance, chartScreenVMFactoryProvider.get());
    injectChartComponentVMFactory(instance, chartComponentVMFactoryProvider.get());
    injectTraderViewVMFactory(instance, traderViewVMFactoryProvider.get());
    injectTradingCentralConfig(instance, tradingCentralConfigProvider.get());
    injectInAppReviewManager(instance, inAppReviewManagerProvider.get());
  }

  /**
   * The annotation names the fully qualified target field. Like every setter here, it overwrites
   * any value the field already holds.
   */
  @InjectedFieldSignature("com.xm.webapp.activities.ChartScreen.chartScreenVMFactory")
  public static void injectChartScreenVMFactory(ChartScreen instance, com.xm.webapp.ui.viewmodels.ChartScreenVM.Factory chartScreenVMFactory) {
    instance.chartScreenVMFactory = chartScreenVMFactory;
  }

  /**
   * Assigns the ChartComponentVM factory field with no checks.
   */
  @InjectedFieldSignature("com.xm.webapp.activities.ChartScreen.chartComponentVMFactory")
  public static void injectChartComponentVMFactory(ChartScreen instance, com.xm.webapp.ui.viewmodels.ChartComponentVM.Factory chartComponentVMFactory) {
    instance.chartComponentVMFactory = chartComponentVMFactory;
  }

  /**
   * Assigns the TraderViewVM factory field with no checks.
   */
  @InjectedFieldSignature("com.xm.webapp.activities.ChartScreen.traderViewVMFactory")
  public static void injectTraderViewVMFactory(ChartScreen instance, com.xm.webapp.ui.viewmodels.TraderViewVM.Factory traderViewVMFactory) {
    instance.traderViewVMFactory = traderViewVMFactory;
  }

  /**
   * Assigns the trading-central config field with no checks.
   */
  @InjectedFieldSignature("com.xm.webapp.activities.ChartScreen.tradingCentralConfig")
  public static void injectTradingCentralConfig(ChartScreen instance, com.xm.contract.feature_trading_central.TradingCentralConfig tradingCentralConfig) {
    instance.tradingCentralConfig = tradingCentralConfig;
  }

  /**
   * Assigns the in-app review manager field with no checks.
   */
  @InjectedFieldSignature("com.xm.webapp.activities.ChartScreen.inAppReviewManager")
  public static void injectInAppReviewManager(ChartScreen instance, com.xm.feature.in_app_review.InAppReviewManager inAppReviewManager) {
    instance.inAppReviewManager = inAppReviewManager;
  }
}
