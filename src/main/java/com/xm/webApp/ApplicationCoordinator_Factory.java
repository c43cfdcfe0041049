/*
 * Dagger factory that builds ApplicationCoordinator from five providers: an ActivityRouter, a
 * RegistrationManager, a UserManager, a SymbolsRepository and a LanguageProvider. create only
 * stores the providers, so no dependency is resolved until get() runs. get() then pulls one value
 * from each provider and passes them to newInstance, which calls the constructor directly. The
 * metadata names javax.inject.Singleton, but this class caches nothing: each get() call builds a
 * new coordinator, so any sharing must come from whatever holds this factory.
 */
package com.xm.webapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationCoordinator_Factory implements Factory<ApplicationCoordinator> {
  /**
   * Kept unresolved; get() calls it again on every use.
   */
  private final Provider<com.xm.webapp.managers.ActivityRouter> activityRouterProvider;
  private final Provider<com.xm.webTrader.managers.RegistrationManager> registrationManagerProvider;
  private final Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;
  private final Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> symbolsRepositoryProvider;
  private final Provider<com.xm.webapp.LanguageProvider> languageValueProviderProvider;

  public ApplicationCoordinator_Factory(Provider<com.xm.webapp.managers.ActivityRouter> activityRouterProvider, Provider<com.xm.webTrader.managers.RegistrationManager> registrationManagerProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> symbolsRepositoryProvider, Provider<com.xm.webapp.LanguageProvider> languageValueProviderProvider) {
    this.activityRouterProvider = activityRouterProvider;
    this.registrationManagerProvider = registrationManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.symbolsRepositoryProvider = symbolsRepositoryProvider;
    this.languageValueProviderProvider = languageValueProviderProvider;
  }

  @Override
  public ApplicationCoordinator get() {
    // Resolves each provider in argument order on every call; the five parameter types all differ,
    // so a swapped argument fails to compile rather than wiring the wrong object.
    return newInstance(activityRouterProvider.get(), registrationManagerProvider.get(), userManagerProvider.get(), symbolsRepositoryProvider.get(), languageValueProviderProvider.get());
  }

  public static ApplicationCoordinator_Factory create(Provider<com.xm.webapp.managers.ActivityRouter> activityRouterProvider, Provider<com.xm.webTrader.managers.RegistrationManager> registrationManagerProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> symbolsRepositoryProvider, Provider<com.xm.webapp.LanguageProvider> languageValueProviderProvider) {
    return new ApplicationCoordinator_Factory(activityRouterProvider, registrationManagerProvider, userManagerProvider, symbolsRepositoryProvider, languageValueProviderProvider);
  }

  /**
   * Skips the providers, so callers that already hold the five objects can build a coordinator
   * without Dagger.
   */
  public static ApplicationCoordinator newInstance(com.xm.webapp.managers.ActivityRouter activityRouter, com.xm.webTrader.managers.RegistrationManager registrationManager, com.xm.webTrader.managers.UserManager userManager, com.xm.contract.feature_symbols.data.SymbolsRepository symbolsRepository, com.xm.webapp.LanguageProvider languageValueProvider) {
    return new ApplicationCoordinator(activityRouter, registrationManager, userManager, symbolsRepository, languageValueProvider);
  }
}
