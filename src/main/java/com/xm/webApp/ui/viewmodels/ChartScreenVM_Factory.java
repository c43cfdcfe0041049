package com.xm.webapp.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.xm.feature.account_history.di.Currency")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ChartScreenVM_Factory {
  private final Provider<android.app.Application> applicationProvider;

  private final Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> symbolsRepositoryProvider;

  private final Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider;

  private final Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;

  private final Provider<com.xm.feature.trading_central.domain.TradingCentralMappingManager> tradingCentralMapperProvider;

  private final Provider<com.xm.webapp.managers.XmSharedPreference> preferencesProvider;

  private final Provider<com.xm.webapp.models.Globals> globalsProvider;

  private final Provider<com.xm.webTrader.managers.OrdersRepository> ordersRepositoryProvider;

  private final Provider<java.lang.String> sourceIdProvider;

  private final Provider<com.xm.feature.manage_accounts.ManageAccountsService> manageAccountsServiceProvider;

  private final Provider<com.xm.webTrader.managers.RFRAdvancedManager> rfrAdvancedManagerProvider;

  private final Provider<com.xm.webTrader.managers.RBAManager> rbaManagerProvider;

  private final Provider<com.xm.feature.attribution.appsflyer.AppsFlyerManagerImpl> appsFlyerManagerProvider;

  public ChartScreenVM_Factory(Provider<android.app.Application> applicationProvider, Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> symbolsRepositoryProvider, Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.feature.trading_central.domain.TradingCentralMappingManager> tradingCentralMapperProvider, Provider<com.xm.webapp.managers.XmSharedPreference> preferencesProvider, Provider<com.xm.webapp.models.Globals> globalsProvider, Provider<com.xm.webTrader.managers.OrdersRepository> ordersRepositoryProvider, Provider<java.lang.String> sourceIdProvider, Provider<com.xm.feature.manage_accounts.ManageAccountsService> manageAccountsServiceProvider, Provider<com.xm.webTrader.managers.RFRAdvancedManager> rfrAdvancedManagerProvider, Provider<com.xm.webTrader.managers.RBAManager> rbaManagerProvider, Provider<com.xm.feature.attribution.appsflyer.AppsFlyerManagerImpl> appsFlyerManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.symbolsRepositoryProvider = symbolsRepositoryProvider;
    this.configManagerProvider = configManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.tradingCentralMapperProvider = tradingCentralMapperProvider;
    this.preferencesProvider = preferencesProvider;
    this.globalsProvider = globalsProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.sourceIdProvider = sourceIdProvider;
    this.manageAccountsServiceProvider = manageAccountsServiceProvider;
    this.rfrAdvancedManagerProvider = rfrAdvancedManagerProvider;
    this.rbaManagerProvider = rbaManagerProvider;
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
  }

  public ChartScreenVM get(java.lang.String symbol) {
    return newInstance(applicationProvider.get(), symbolsRepositoryProvider.get(), configManagerProvider.get(), userManagerProvider.get(), tradingCentralMapperProvider.get(), preferencesProvider.get(), globalsProvider.get(), ordersRepositoryProvider.get(), sourceIdProvider.get(), symbol, manageAccountsServiceProvider.get(), rfrAdvancedManagerProvider.get(), rbaManagerProvider.get(), appsFlyerManagerProvider.get());
  }

  public static ChartScreenVM_Factory create(Provider<android.app.Application> applicationProvider, Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> symbolsRepositoryProvider, Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.feature.trading_central.domain.TradingCentralMappingManager> tradingCentralMapperProvider, Provider<com.xm.webapp.managers.XmSharedPreference> preferencesProvider, Provider<com.xm.webapp.models.Globals> globalsProvider, Provider<com.xm.webTrader.managers.OrdersRepository> ordersRepositoryProvider, Provider<java.lang.String> sourceIdProvider, Provider<com.xm.feature.manage_accounts.ManageAccountsService> manageAccountsServiceProvider, Provider<com.xm.webTrader.managers.RFRAdvancedManager> rfrAdvancedManagerProvider, Provider<com.xm.webTrader.managers.RBAManager> rbaManagerProvider, Provider<com.xm.feature.attribution.appsflyer.AppsFlyerManagerImpl> appsFlyerManagerProvider) {
    return new ChartScreenVM_Factory(applicationProvider, symbolsRepositoryProvider, configManagerProvider, userManagerProvider, tradingCentralMapperProvider, preferencesProvider, globalsProvider, ordersRepositoryProvider, sourceIdProvider, manageAccountsServiceProvider, rfrAdvancedManagerProvider, rbaManagerProvider, appsFlyerManagerProvider);
  }

  public static ChartScreenVM newInstance(android.app.Application application, com.xm.contract.feature_symbols.data.SymbolsRepository symbolsRepository, com.xm.webTrader.managers.config.ConfigManager configManager, com.xm.webTrader.managers.UserManager userManager, com.xm.feature.trading_central.domain.TradingCentralMappingManager tradingCentralMapper, com.xm.webapp.managers.XmSharedPreference preferences, com.xm.webapp.models.Globals globals, com.xm.webTrader.managers.OrdersRepository ordersRepository, java.lang.String sourceId, java.lang.String symbol, com.xm.feature.manage_accounts.ManageAccountsService manageAccountsService, com.xm.webTrader.managers.RFRAdvancedManager rfrAdvancedManager, com.xm.webTrader.managers.RBAManager rbaManager, com.xm.feature.attribution.appsflyer.AppsFlyerManagerImpl appsFlyerManager) {
    return new ChartScreenVM(application, symbolsRepository, configManager, userManager, tradingCentralMapper, preferences, globals, ordersRepository, sourceId, symbol, manageAccountsService, rfrAdvancedManager, rbaManager, appsFlyerManager);
  }
}
