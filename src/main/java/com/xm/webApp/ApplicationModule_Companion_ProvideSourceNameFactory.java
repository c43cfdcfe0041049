package com.xm.webapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata({"javax.inject.Named", "dagger.hilt.android.qualifiers.ApplicationContext"})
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
public final class ApplicationModule_Companion_ProvideSourceNameFactory implements Factory<java.lang.String> {
  private final javax.inject.Provider<android.content.Context> contextProvider;

  public ApplicationModule_Companion_ProvideSourceNameFactory(javax.inject.Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  @androidx.annotation.Nullable
  public java.lang.String get() {
    return provideSourceName(contextProvider.get());
  }

  public static ApplicationModule_Companion_ProvideSourceNameFactory create(javax.inject.Provider<android.content.Context> contextProvider) {
    return new ApplicationModule_Companion_ProvideSourceNameFactory(contextProvider);
  }

  @androidx.annotation.Nullable
  public static java.lang.String provideSourceName(android.content.Context context) {
    return com.xm.webapp.ApplicationModule.Companion.provideSourceName(context);
  }
}
