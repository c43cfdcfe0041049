package com.xm.webapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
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
public final class ApplicationModule_Companion_ProvideDeepLinkHandlerFactory implements Factory<com.xm.webapp.managers.DeepLinkHandler> {
  private final javax.inject.Provider<com.xm.webapp.managers.ActivityRouter> activityRouterProvider;

  private final javax.inject.Provider<com.xm.webTrader.XmWebTrader> webTraderProvider;

  private final javax.inject.Provider<com.xm.webTrader.managers.PromptManager> promptManagerProvider;

  private final javax.inject.Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider;

  private final javax.inject.Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;

  private final javax.inject.Provider<com.xm.feature.attribution.appsflyer.AppsFlyerManagerImpl> appsFlyerManagerProvider;

  private final javax.inject.Provider<kotlin.jvm.functions.Function1<com.xm.data.AccountCreationType, io.reactivex.rxjava3.core.Completable>> formFetcherProvider;

  private final javax.inject.Provider<com.xm.webTrader.managers.RegistrationManager> registrationManagerProvider;

  private final javax.inject.Provider<com.xm.webTrader.managers.RFRAdvancedManager> rfrAdvancedManagerProvider;

  private final javax.inject.Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> symbolsRepositoryProvider;

  public ApplicationModule_Companion_ProvideDeepLinkHandlerFactory(javax.inject.Provider<com.xm.webapp.managers.ActivityRouter> activityRouterProvider, javax.inject.Provider<com.xm.webTrader.XmWebTrader> webTraderProvider, javax.inject.Provider<com.xm.webTrader.managers.PromptManager> promptManagerProvider, javax.inject.Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider, javax.inject.Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, javax.inject.Provider<com.xm.feature.attribution.appsflyer.AppsFlyerManagerImpl> appsFlyerManagerProvider, javax.inject.Provider<kotlin.jvm.functions.Function1<com.xm.data.AccountCreationType, io.reactivex.rxjava3.core.Completable>> formFetcherProvider, javax.inject.Provider<com.xm.webTrader.managers.RegistrationManager> registrationManagerProvider, javax.inject.Provider<com.xm.webTrader.managers.RFRAdvancedManager> rfrAdvancedManagerProvider, javax.inject.Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> symbolsRepositoryProvider) {
    this.activityRouterProvider = activityRouterProvider;
    this.webTraderProvider = webTraderProvider;
    this.promptManagerProvider = promptManagerProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.userManagerProvider = userManagerProvider;
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
    this.formFetcherProvider = formFetcherProvider;
    this.registrationManagerProvider = registrationManagerProvider;
    this.rfrAdvancedManagerProvider = rfrAdvancedManagerProvider;
    this.symbolsRepositoryProvider = symbolsRepositoryProvider;
  }

  @Override
  public com.xm.webapp.managers.DeepLinkHandler get() {
    return provideDeepLinkHandler(activityRouterProvider.get(), webTraderProvider.get(), promptManagerProvider.get(), userSharedPreferencesProvider.get(), userManagerProvider.get(), appsFlyerManagerProvider.get(), formFetcherProvider.get(), registrationManagerProvider.get(), rfrAdvancedManagerProvider.get(), symbolsRepositoryProvider.get());
  }

  public static ApplicationModule_Companion_ProvideDeepLinkHandlerFactory create(javax.inject.Provider<com.xm.webapp.managers.ActivityRouter> activityRouterProvider, javax.inject.Provider<com.xm.webTrader.XmWebTrader> webTraderProvider, javax.inject.Provider<com.xm.webTrader.managers.PromptManager> promptManagerProvider, javax.inject.Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider, javax.inject.Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, javax.inject.Provider<com.xm.feature.attribution.appsflyer.AppsFlyerManagerImpl> appsFlyerManagerProvider, javax.inject.Provider<kotlin.jvm.functions.Function1<com.xm.data.AccountCreationType, io.reactivex.rxjava3.core.Completable>> formFetcherProvider, javax.inject.Provider<com.xm.webTrader.managers.RegistrationManager> registrationManagerProvider, javax.inject.Provider<com.xm.webTrader.managers.RFRAdvancedManager> rfrAdvancedManagerProvider, javax.inject.Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> symbolsRepositoryProvider) {
    return new ApplicationModule_Companion_ProvideDeepLinkHandlerFactory(activityRouterProvider, webTraderProvider, promptManagerProvider, userSharedPreferencesProvider, userManagerProvider, appsFlyerManagerProvider, formFetcherProvider, registrationManagerProvider, rfrAdvancedManagerProvider, symbolsRepositoryProvider);
  }

  public static com.xm.webapp.managers.DeepLinkHandler provideDeepLinkHandler(com.xm.webapp.managers.ActivityRouter activityRouter, com.xm.webTrader.XmWebTrader webTrader, com.xm.webTrader.managers.PromptManager promptManager, com.xm.webTrader.managers.UserSharedPreferences userSharedPreferences, com.xm.webTrader.managers.UserManager userManager, com.xm.feature.attribution.appsflyer.AppsFlyerManagerImpl appsFlyerManager, kotlin.jvm.functions.Function1<com.xm.data.AccountCreationType, io.reactivex.rxjava3.core.Completable> formFetcher, com.xm.webTrader.managers.RegistrationManager registrationManager, com.xm.webTrader.managers.RFRAdvancedManager rfrAdvancedManager, com.xm.contract.feature_symbols.data.SymbolsRepository symbolsRepository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.ApplicationModule.Companion.provideDeepLinkHandler(activityRouter, webTrader, promptManager, userSharedPreferences, userManager, appsFlyerManager, formFetcher, registrationManager, rfrAdvancedManager, symbolsRepository));
  }
}
