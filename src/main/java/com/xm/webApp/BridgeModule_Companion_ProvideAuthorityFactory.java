package com.xm.webapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata({"com.trading.core.di.qualifier.Authority", "dagger.hilt.android.qualifiers.ApplicationContext"})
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
public final class BridgeModule_Companion_ProvideAuthorityFactory implements Factory<java.lang.String> {
  private final javax.inject.Provider<android.content.Context> contextProvider;

  public BridgeModule_Companion_ProvideAuthorityFactory(javax.inject.Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public java.lang.String get() {
    return provideAuthority(contextProvider.get());
  }

  public static BridgeModule_Companion_ProvideAuthorityFactory create(javax.inject.Provider<android.content.Context> contextProvider) {
    return new BridgeModule_Companion_ProvideAuthorityFactory(contextProvider);
  }

  public static java.lang.String provideAuthority(android.content.Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.BridgeModule.Companion.provideAuthority(context));
  }
}
