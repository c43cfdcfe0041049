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
public final class CoreModule_Companion_ProvideIoDispatcherFactory implements Factory<kotlinx.coroutines.CoroutineDispatcher> {
  private final javax.inject.Provider<com.trading.core.coroutines.DispatcherProvider> dispatcherProviderProvider;

  public CoreModule_Companion_ProvideIoDispatcherFactory(javax.inject.Provider<com.trading.core.coroutines.DispatcherProvider> dispatcherProviderProvider) {
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public kotlinx.coroutines.CoroutineDispatcher get() {
    return provideIoDispatcher(dispatcherProviderProvider.get());
  }

  public static CoreModule_Companion_ProvideIoDispatcherFactory create(javax.inject.Provider<com.trading.core.coroutines.DispatcherProvider> dispatcherProviderProvider) {
    return new CoreModule_Companion_ProvideIoDispatcherFactory(dispatcherProviderProvider);
  }

  public static kotlinx.coroutines.CoroutineDispatcher provideIoDispatcher(com.trading.core.coroutines.DispatcherProvider dispatcherProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.trading.core.CoreModule.Companion.provideIoDispatcher(dispatcherProvider));
  }
}
