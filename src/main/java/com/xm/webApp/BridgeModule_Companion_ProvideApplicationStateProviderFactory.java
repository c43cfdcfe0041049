package com.xm.webapp;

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
public final class BridgeModule_Companion_ProvideApplicationStateProviderFactory implements Factory<com.xm.util.ApplicationState.Provider> {
  private final javax.inject.Provider<com.xm.webapp.ApplicationObserver> observerProvider;

  public BridgeModule_Companion_ProvideApplicationStateProviderFactory(javax.inject.Provider<com.xm.webapp.ApplicationObserver> observerProvider) {
    this.observerProvider = observerProvider;
  }

  @Override
  public com.xm.util.ApplicationState.Provider get() {
    return provideApplicationStateProvider(observerProvider.get());
  }

  public static BridgeModule_Companion_ProvideApplicationStateProviderFactory create(javax.inject.Provider<com.xm.webapp.ApplicationObserver> observerProvider) {
    return new BridgeModule_Companion_ProvideApplicationStateProviderFactory(observerProvider);
  }

  public static com.xm.util.ApplicationState.Provider provideApplicationStateProvider(com.xm.webapp.ApplicationObserver observer) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.BridgeModule.Companion.provideApplicationStateProvider(observer));
  }
}
