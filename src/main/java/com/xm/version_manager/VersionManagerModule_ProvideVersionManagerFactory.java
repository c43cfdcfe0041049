package com.xm.version_manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "com.trading.core.di.qualifier.Authority"})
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
public final class VersionManagerModule_ProvideVersionManagerFactory implements Factory<com.trading.version_manager.VersionManager> {
  private final com.xm.version_manager.VersionManagerModule module;

  private final javax.inject.Provider<android.content.Context> contextProvider;

  private final javax.inject.Provider<com.xm.webTrader.Environment> environmentProvider;

  private final javax.inject.Provider<java.lang.String> authorityProvider;

  public VersionManagerModule_ProvideVersionManagerFactory(com.xm.version_manager.VersionManagerModule module, javax.inject.Provider<android.content.Context> contextProvider, javax.inject.Provider<com.xm.webTrader.Environment> environmentProvider, javax.inject.Provider<java.lang.String> authorityProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.environmentProvider = environmentProvider;
    this.authorityProvider = authorityProvider;
  }

  @Override
  public com.trading.version_manager.VersionManager get() {
    return provideVersionManager(module, contextProvider.get(), environmentProvider.get(), authorityProvider.get());
  }

  public static VersionManagerModule_ProvideVersionManagerFactory create(com.xm.version_manager.VersionManagerModule module, javax.inject.Provider<android.content.Context> contextProvider, javax.inject.Provider<com.xm.webTrader.Environment> environmentProvider, javax.inject.Provider<java.lang.String> authorityProvider) {
    return new VersionManagerModule_ProvideVersionManagerFactory(module, contextProvider, environmentProvider, authorityProvider);
  }

  public static com.trading.version_manager.VersionManager provideVersionManager(com.xm.version_manager.VersionManagerModule instance, android.content.Context context, com.xm.webTrader.Environment environment, java.lang.String authority) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideVersionManager(context, environment, authority));
  }
}
