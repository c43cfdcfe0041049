/*
 * Builds SymbolsRepositoryImpl objects for Dagger from two providers, one for the socket client
 * and one for the symbols API. The constructor only stores the providers. Each get call resolves
 * both and passes the results to newInstance, which forwards them to the repository constructor.
 * This class keeps no created instance, so it does not itself enforce the singleton scope named in
 * ScopeMetadata.
 */
package com.xm.feature.symbols.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SymbolsRepositoryImpl_Factory implements Factory<SymbolsRepositoryImpl> {
  private final Provider<com.xm.contract.feature_websocket.wtclient.SymbolsSocketClient> mSymbolsSocketClientProvider;
  private final Provider<com.xm.feature.symbols.data.network.SymbolsApi> symbolsApiProvider;

  public SymbolsRepositoryImpl_Factory(Provider<com.xm.contract.feature_websocket.wtclient.SymbolsSocketClient> mSymbolsSocketClientProvider, Provider<com.xm.feature.symbols.data.network.SymbolsApi> symbolsApiProvider) {
    this.mSymbolsSocketClientProvider = mSymbolsSocketClientProvider;
    this.symbolsApiProvider = symbolsApiProvider;
  }

  @Override
  public SymbolsRepositoryImpl get() {
    // The socket client provider is resolved before the API provider, and if either throws, no
    // repository is created.
    return newInstance(mSymbolsSocketClientProvider.get(), symbolsApiProvider.get());
  }

  public static SymbolsRepositoryImpl_Factory create(Provider<com.xm.contract.feature_websocket.wtclient.SymbolsSocketClient> mSymbolsSocketClientProvider, Provider<com.xm.feature.symbols.data.network.SymbolsApi> symbolsApiProvider) {
    return new SymbolsRepositoryImpl_Factory(mSymbolsSocketClientProvider, symbolsApiProvider);
  }

  public static SymbolsRepositoryImpl newInstance(com.xm.contract.feature_websocket.wtclient.SymbolsSocketClient mSymbolsSocketClient, com.xm.feature.symbols.data.network.SymbolsApi symbolsApi) {
    return new SymbolsRepositoryImpl(mSymbolsSocketClient, symbolsApi);
  }
}
