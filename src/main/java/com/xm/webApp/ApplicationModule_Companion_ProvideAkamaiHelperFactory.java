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
public final class ApplicationModule_Companion_ProvideAkamaiHelperFactory implements Factory<com.xm.webTrader.helpers.AkamaiHelper> {
  private final javax.inject.Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider;

  public ApplicationModule_Companion_ProvideAkamaiHelperFactory(javax.inject.Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider) {
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public com.xm.webTrader.helpers.AkamaiHelper get() {
    return provideAkamaiHelper(configManagerProvider.get());
  }

  public static ApplicationModule_Companion_ProvideAkamaiHelperFactory create(javax.inject.Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider) {
    return new ApplicationModule_Companion_ProvideAkamaiHelperFactory(configManagerProvider);
  }

  public static com.xm.webTrader.helpers.AkamaiHelper provideAkamaiHelper(com.xm.webTrader.managers.config.ConfigManager configManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.ApplicationModule.Companion.provideAkamaiHelper(configManager));
  }
}
