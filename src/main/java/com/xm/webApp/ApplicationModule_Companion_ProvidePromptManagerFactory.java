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
public final class ApplicationModule_Companion_ProvidePromptManagerFactory implements Factory<com.xm.webTrader.managers.PromptManager> {
  private final javax.inject.Provider<com.xm.webapp.managers.XmSharedPreference> xmSharedPreferenceProvider;

  private final javax.inject.Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider;

  public ApplicationModule_Companion_ProvidePromptManagerFactory(javax.inject.Provider<com.xm.webapp.managers.XmSharedPreference> xmSharedPreferenceProvider, javax.inject.Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider) {
    this.xmSharedPreferenceProvider = xmSharedPreferenceProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public com.xm.webTrader.managers.PromptManager get() {
    return providePromptManager(xmSharedPreferenceProvider.get(), schedulerProviderProvider.get());
  }

  public static ApplicationModule_Companion_ProvidePromptManagerFactory create(javax.inject.Provider<com.xm.webapp.managers.XmSharedPreference> xmSharedPreferenceProvider, javax.inject.Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider) {
    return new ApplicationModule_Companion_ProvidePromptManagerFactory(xmSharedPreferenceProvider, schedulerProviderProvider);
  }

  public static com.xm.webTrader.managers.PromptManager providePromptManager(com.xm.webapp.managers.XmSharedPreference xmSharedPreference, com.trading.core.provider.SchedulerProvider schedulerProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.ApplicationModule.Companion.providePromptManager(xmSharedPreference, schedulerProvider));
  }
}
