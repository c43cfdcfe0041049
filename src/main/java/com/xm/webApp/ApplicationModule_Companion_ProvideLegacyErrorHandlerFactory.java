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
public final class ApplicationModule_Companion_ProvideLegacyErrorHandlerFactory implements Factory<com.xm.webapp.managers.LegacyErrorHandler> {
  private final javax.inject.Provider<com.xm.webTrader.XmWebTrader> webTraderProvider;

  private final javax.inject.Provider<com.xm.webapp.managers.ActivityRouter> activityRouterProvider;

  private final javax.inject.Provider<com.xm.webapp.managers.DialogManager> dialogManagerProvider;

  private final javax.inject.Provider<com.xm.webTrader.managers.config.SupportedVersionRepository> supportedVersionRepositoryProvider;

  private final javax.inject.Provider<kotlin.jvm.functions.Function1<com.xm.data.AccountCreationType, io.reactivex.rxjava3.core.Completable>> formFetcherProvider;

  private final javax.inject.Provider<com.xm.webTrader.managers.MaintenanceModeManager> maintenanceModeManagerProvider;

  private final javax.inject.Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;

  public ApplicationModule_Companion_ProvideLegacyErrorHandlerFactory(javax.inject.Provider<com.xm.webTrader.XmWebTrader> webTraderProvider, javax.inject.Provider<com.xm.webapp.managers.ActivityRouter> activityRouterProvider, javax.inject.Provider<com.xm.webapp.managers.DialogManager> dialogManagerProvider, javax.inject.Provider<com.xm.webTrader.managers.config.SupportedVersionRepository> supportedVersionRepositoryProvider, javax.inject.Provider<kotlin.jvm.functions.Function1<com.xm.data.AccountCreationType, io.reactivex.rxjava3.core.Completable>> formFetcherProvider, javax.inject.Provider<com.xm.webTrader.managers.MaintenanceModeManager> maintenanceModeManagerProvider, javax.inject.Provider<com.xm.webTrader.managers.UserManager> userManagerProvider) {
    this.webTraderProvider = webTraderProvider;
    this.activityRouterProvider = activityRouterProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.supportedVersionRepositoryProvider = supportedVersionRepositoryProvider;
    this.formFetcherProvider = formFetcherProvider;
    this.maintenanceModeManagerProvider = maintenanceModeManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public com.xm.webapp.managers.LegacyErrorHandler get() {
    return provideLegacyErrorHandler(webTraderProvider.get(), activityRouterProvider.get(), dialogManagerProvider.get(), supportedVersionRepositoryProvider.get(), formFetcherProvider.get(), maintenanceModeManagerProvider.get(), userManagerProvider.get());
  }

  public static ApplicationModule_Companion_ProvideLegacyErrorHandlerFactory create(javax.inject.Provider<com.xm.webTrader.XmWebTrader> webTraderProvider, javax.inject.Provider<com.xm.webapp.managers.ActivityRouter> activityRouterProvider, javax.inject.Provider<com.xm.webapp.managers.DialogManager> dialogManagerProvider, javax.inject.Provider<com.xm.webTrader.managers.config.SupportedVersionRepository> supportedVersionRepositoryProvider, javax.inject.Provider<kotlin.jvm.functions.Function1<com.xm.data.AccountCreationType, io.reactivex.rxjava3.core.Completable>> formFetcherProvider, javax.inject.Provider<com.xm.webTrader.managers.MaintenanceModeManager> maintenanceModeManagerProvider, javax.inject.Provider<com.xm.webTrader.managers.UserManager> userManagerProvider) {
    return new ApplicationModule_Companion_ProvideLegacyErrorHandlerFactory(webTraderProvider, activityRouterProvider, dialogManagerProvider, supportedVersionRepositoryProvider, formFetcherProvider, maintenanceModeManagerProvider, userManagerProvider);
  }

  public static com.xm.webapp.managers.LegacyErrorHandler provideLegacyErrorHandler(com.xm.webTrader.XmWebTrader webTrader, com.xm.webapp.managers.ActivityRouter activityRouter, com.xm.webapp.managers.DialogManager dialogManager, com.xm.webTrader.managers.config.SupportedVersionRepository supportedVersionRepository, kotlin.jvm.functions.Function1<com.xm.data.AccountCreationType, io.reactivex.rxjava3.core.Completable> formFetcher, com.xm.webTrader.managers.MaintenanceModeManager maintenanceModeManager, com.xm.webTrader.managers.UserManager userManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.ApplicationModule.Companion.provideLegacyErrorHandler(webTrader, activityRouter, dialogManager, supportedVersionRepository, formFetcher, maintenanceModeManager, userManager));
  }
}
