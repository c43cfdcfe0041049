package com.trading.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata("com.trading.core.di.qualifier.UIScheduler")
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
public final class CoreModule_Companion_ProvideUiSchedulerFactory implements Factory<io.reactivex.rxjava3.core.Scheduler> {
  private final javax.inject.Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider;

  public CoreModule_Companion_ProvideUiSchedulerFactory(javax.inject.Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public io.reactivex.rxjava3.core.Scheduler get() {
    return provideUiScheduler(schedulerProviderProvider.get());
  }

  public static CoreModule_Companion_ProvideUiSchedulerFactory create(javax.inject.Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider) {
    return new CoreModule_Companion_ProvideUiSchedulerFactory(schedulerProviderProvider);
  }

  public static io.reactivex.rxjava3.core.Scheduler provideUiScheduler(com.trading.core.provider.SchedulerProvider schedulerProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.trading.core.CoreModule.Companion.provideUiScheduler(schedulerProvider));
  }
}
