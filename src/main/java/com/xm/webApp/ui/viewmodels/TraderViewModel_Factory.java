/*
 * Holds providers for the Application, SymbolsRepository and XmSharedPreference, and builds a new
 * TraderViewModel from them on each get(). The static create() wraps three providers in a factory.
 * newInstance is the single place that calls the constructor, so a change to its parameters means
 * changing newInstance, get() and the fields together.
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
public final class TraderViewModel_Factory implements Factory<TraderViewModel> {
  private final Provider<android.app.Application> applicationProvider;
  private final Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> repositoryProvider;
  private final Provider<com.xm.webapp.managers.XmSharedPreference> preferenceProvider;

  public TraderViewModel_Factory(Provider<android.app.Application> applicationProvider, Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> repositoryProvider, Provider<com.xm.webapp.managers.XmSharedPreference> preferenceProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public TraderViewModel get() {
    // Each provider is asked once per call, left to right. The preference value is passed on even
    // though the view model only checks it for null.
    return newInstance(applicationProvider.get(), repositoryProvider.get(), preferenceProvider.get());
  }

  public static TraderViewModel_Factory create(Provider<android.app.Application> applicationProvider, Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> repositoryProvider, Provider<com.xm.webapp.managers.XmSharedPreference> preferenceProvider) {
    return new TraderViewModel_Factory(applicationProvider, repositoryProvider, preferenceProvider);
  }

  public static TraderViewModel newInstance(android.app.Application application, com.xm.contract.feature_symbols.data.SymbolsRepository repository, com.xm.webapp.managers.XmSharedPreference preference) {
    return new TraderViewModel(application, repository, preference);
  }
}
