package com.trading.core;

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
public final class CoreModule_Companion_ProvideContextFactory implements Factory<android.content.Context> {
  private final javax.inject.Provider<android.content.Context> contextProvider;

  public CoreModule_Companion_ProvideContextFactory(javax.inject.Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public android.content.Context get() {
    return provideContext(contextProvider.get());
  }

  public static CoreModule_Companion_ProvideContextFactory create(javax.inject.Provider<android.content.Context> contextProvider) {
    return new CoreModule_Companion_ProvideContextFactory(contextProvider);
  }

  public static android.content.Context provideContext(android.content.Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.trading.core.CoreModule.Companion.provideContext(context));
  }
}
