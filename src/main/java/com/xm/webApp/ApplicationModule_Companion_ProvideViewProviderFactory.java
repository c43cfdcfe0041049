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
public final class ApplicationModule_Companion_ProvideViewProviderFactory implements Factory<com.trading.common.ui.ViewProvider> {
  private final javax.inject.Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;

  private final javax.inject.Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider;

  public ApplicationModule_Companion_ProvideViewProviderFactory(javax.inject.Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, javax.inject.Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public com.trading.common.ui.ViewProvider get() {
    return provideViewProvider(userManagerProvider.get(), configManagerProvider.get());
  }

  public static ApplicationModule_Companion_ProvideViewProviderFactory create(javax.inject.Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, javax.inject.Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider) {
    return new ApplicationModule_Companion_ProvideViewProviderFactory(userManagerProvider, configManagerProvider);
  }

  public static com.trading.common.ui.ViewProvider provideViewProvider(com.xm.webTrader.managers.UserManager userManager, com.xm.webTrader.managers.config.ConfigManager configManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.ApplicationModule.Companion.provideViewProvider(userManager, configManager));
  }
}
