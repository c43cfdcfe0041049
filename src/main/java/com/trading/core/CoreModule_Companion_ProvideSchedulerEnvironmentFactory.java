package com.trading.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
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
public final class CoreModule_Companion_ProvideSchedulerEnvironmentFactory implements Factory<com.trading.core.tka.SchedulerEnvironment> {
  private final javax.inject.Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider;

  public CoreModule_Companion_ProvideSchedulerEnvironmentFactory(javax.inject.Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public com.trading.core.tka.SchedulerEnvironment get() {
    return provideSchedulerEnvironment(schedulerProviderProvider.get());
  }

  public static CoreModule_Companion_ProvideSchedulerEnvironmentFactory create(javax.inject.Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider) {
    return new CoreModule_Companion_ProvideSchedulerEnvironmentFactory(schedulerProviderProvider);
  }

  public static com.trading.core.tka.SchedulerEnvironment provideSchedulerEnvironment(com.trading.core.provider.SchedulerProvider schedulerProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.trading.core.CoreModule.Companion.provideSchedulerEnvironment(schedulerProvider));
  }
}
