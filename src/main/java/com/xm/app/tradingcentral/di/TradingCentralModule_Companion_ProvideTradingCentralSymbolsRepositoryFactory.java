package com.xm.app.tradingcentral.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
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
public final class TradingCentralModule_Companion_ProvideTradingCentralSymbolsRepositoryFactory implements Factory<com.xm.app.tradingcentral.data.TradingCentralSymbolsRepository> {
  private final javax.inject.Provider<com.xm.feature.trading_central.domain.TradingCentralMappingManager> mappingManagerProvider;

  private final javax.inject.Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> symbolsRepositoryProvider;

  private final javax.inject.Provider<com.xm.data.AccountType> accountTypeProvider;

  public TradingCentralModule_Companion_ProvideTradingCentralSymbolsRepositoryFactory(javax.inject.Provider<com.xm.feature.trading_central.domain.TradingCentralMappingManager> mappingManagerProvider, javax.inject.Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> symbolsRepositoryProvider, javax.inject.Provider<com.xm.data.AccountType> accountTypeProvider) {
    this.mappingManagerProvider = mappingManagerProvider;
    this.symbolsRepositoryProvider = symbolsRepositoryProvider;
    this.accountTypeProvider = accountTypeProvider;
  }

  @Override
  public com.xm.app.tradingcentral.data.TradingCentralSymbolsRepository get() {
    return provideTradingCentralSymbolsRepository(mappingManagerProvider.get(), symbolsRepositoryProvider.get(), accountTypeProvider.get());
  }

  public static TradingCentralModule_Companion_ProvideTradingCentralSymbolsRepositoryFactory create(javax.inject.Provider<com.xm.feature.trading_central.domain.TradingCentralMappingManager> mappingManagerProvider, javax.inject.Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> symbolsRepositoryProvider, javax.inject.Provider<com.xm.data.AccountType> accountTypeProvider) {
    return new TradingCentralModule_Companion_ProvideTradingCentralSymbolsRepositoryFactory(mappingManagerProvider, symbolsRepositoryProvider, accountTypeProvider);
  }

  public static com.xm.app.tradingcentral.data.TradingCentralSymbolsRepository provideTradingCentralSymbolsRepository(com.xm.feature.trading_central.domain.TradingCentralMappingManager mappingManager, com.xm.contract.feature_symbols.data.SymbolsRepository symbolsRepository, com.xm.data.AccountType accountType) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.app.tradingcentral.di.TradingCentralModule.Companion.provideTradingCentralSymbolsRepository(mappingManager, symbolsRepository, accountType));
  }
}
