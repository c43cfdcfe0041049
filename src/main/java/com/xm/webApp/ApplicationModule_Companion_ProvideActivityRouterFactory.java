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
public final class ApplicationModule_Companion_ProvideActivityRouterFactory implements Factory<com.xm.webapp.managers.ActivityRouter> {
  private final javax.inject.Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider;

  private final javax.inject.Provider<com.xm.webTrader.helpers.UrlHelper> urlHelperProvider;

  public ApplicationModule_Companion_ProvideActivityRouterFactory(javax.inject.Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider, javax.inject.Provider<com.xm.webTrader.helpers.UrlHelper> urlHelperProvider) {
    this.configManagerProvider = configManagerProvider;
    this.urlHelperProvider = urlHelperProvider;
  }

  @Override
  public com.xm.webapp.managers.ActivityRouter get() {
    return provideActivityRouter(configManagerProvider.get(), urlHelperProvider.get());
  }

  public static ApplicationModule_Companion_ProvideActivityRouterFactory create(javax.inject.Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider, javax.inject.Provider<com.xm.webTrader.helpers.UrlHelper> urlHelperProvider) {
    return new ApplicationModule_Companion_ProvideActivityRouterFactory(configManagerProvider, urlHelperProvider);
  }

  public static com.xm.webapp.managers.ActivityRouter provideActivityRouter(com.xm.webTrader.managers.config.ConfigManager configManager, com.xm.webTrader.helpers.UrlHelper urlHelper) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.ApplicationModule.Companion.provideActivityRouter(configManager, urlHelper));
  }
}
