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
public final class BridgeModule_Companion_ProvideApplicationObserverFactory implements Factory<com.xm.webapp.ApplicationObserver> {
  @Override
  public com.xm.webapp.ApplicationObserver get() {
    return provideApplicationObserver();
  }

  public static BridgeModule_Companion_ProvideApplicationObserverFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static com.xm.webapp.ApplicationObserver provideApplicationObserver() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.BridgeModule.Companion.provideApplicationObserver());
  }

  private static final class InstanceHolder {
    private static final BridgeModule_Companion_ProvideApplicationObserverFactory INSTANCE = new BridgeModule_Companion_ProvideApplicationObserverFactory();
  }
}
