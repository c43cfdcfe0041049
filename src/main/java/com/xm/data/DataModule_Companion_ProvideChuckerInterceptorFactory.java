package com.xm.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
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
public final class DataModule_Companion_ProvideChuckerInterceptorFactory implements Factory<com.chuckerteam.chucker.api.ChuckerInterceptor> {
  private final javax.inject.Provider<android.content.Context> contextProvider;

  public DataModule_Companion_ProvideChuckerInterceptorFactory(javax.inject.Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public com.chuckerteam.chucker.api.ChuckerInterceptor get() {
    return provideChuckerInterceptor(contextProvider.get());
  }

  public static DataModule_Companion_ProvideChuckerInterceptorFactory create(javax.inject.Provider<android.content.Context> contextProvider) {
    return new DataModule_Companion_ProvideChuckerInterceptorFactory(contextProvider);
  }

  public static com.chuckerteam.chucker.api.ChuckerInterceptor provideChuckerInterceptor(android.content.Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.data.DataModule.Companion.provideChuckerInterceptor(context));
  }
}
