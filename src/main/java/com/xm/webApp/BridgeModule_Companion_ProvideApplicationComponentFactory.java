package com.xm.webapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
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
public final class BridgeModule_Companion_ProvideApplicationComponentFactory implements Factory<com.xm.webapp.ApplicationComponent> {
  private final javax.inject.Provider<android.content.Context> contextProvider;

  public BridgeModule_Companion_ProvideApplicationComponentFactory(javax.inject.Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public com.xm.webapp.ApplicationComponent get() {
    return provideApplicationComponent(contextProvider.get());
  }

  public static BridgeModule_Companion_ProvideApplicationComponentFactory create(javax.inject.Provider<android.content.Context> contextProvider) {
    return new BridgeModule_Companion_ProvideApplicationComponentFactory(contextProvider);
  }

  public static com.xm.webapp.ApplicationComponent provideApplicationComponent(android.content.Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.BridgeModule.Companion.provideApplicationComponent(context));
  }
}
