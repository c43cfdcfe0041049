package com.trading.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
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
public final class CoreModule_Companion_ProvideUiDispatcherFactory implements Factory<kotlinx.coroutines.CoroutineDispatcher> {
  private final javax.inject.Provider<com.trading.core.coroutines.DispatcherProvider> dispatcherProviderProvider;

  public CoreModule_Companion_ProvideUiDispatcherFactory(javax.inject.Provider<com.trading.core.coroutines.DispatcherProvider> dispatcherProviderProvider) {
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public kotlinx.coroutines.CoroutineDispatcher get() {
    return provideUiDispatcher(dispatcherProviderProvider.get());
  }

  public static CoreModule_Companion_ProvideUiDispatcherFactory create(javax.inject.Provider<com.trading.core.coroutines.DispatcherProvider> dispatcherProviderProvider) {
    return new CoreModule_Companion_ProvideUiDispatcherFactory(dispatcherProviderProvider);
  }

  public static kotlinx.coroutines.CoroutineDispatcher provideUiDispatcher(com.trading.core.coroutines.DispatcherProvider dispatcherProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.trading.core.CoreModule.Companion.provideUiDispatcher(dispatcherProvider));
  }
}
