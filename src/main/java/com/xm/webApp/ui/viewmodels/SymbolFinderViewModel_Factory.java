/*
 * Builds SymbolFinderViewModel instances from two providers, one for the Application and one for
 * SymbolsRepository. Each get() asks both providers for a value and passes them to newInstance,
 * which calls the constructor, so every call yields a new view model. The static create() is an
 * alternative to calling the constructor.
 */
package com.xm.webapp.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SymbolFinderViewModel_Factory implements Factory<SymbolFinderViewModel> {
  private final Provider<android.app.Application> applicationProvider;
  private final Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> symbolsRepositoryProvider;

  public SymbolFinderViewModel_Factory(Provider<android.app.Application> applicationProvider, Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> symbolsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.symbolsRepositoryProvider = symbolsRepositoryProvider;
  }

  @Override
  public SymbolFinderViewModel get() {
    // The application provider is asked before the repository provider, matching the constructor's
    // parameter order.
    return newInstance(applicationProvider.get(), symbolsRepositoryProvider.get());
  }

  public static SymbolFinderViewModel_Factory create(Provider<android.app.Application> applicationProvider, Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> symbolsRepositoryProvider) {
    return new SymbolFinderViewModel_Factory(applicationProvider, symbolsRepositoryProvider);
  }

  public static SymbolFinderViewModel newInstance(android.app.Application application, com.xm.contract.feature_symbols.data.SymbolsRepository symbolsRepository) {
    return new SymbolFinderViewModel(application, symbolsRepository);
  }
}
