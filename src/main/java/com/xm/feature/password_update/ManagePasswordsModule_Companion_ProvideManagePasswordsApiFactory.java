package com.xm.feature.password_update;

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
public final class ManagePasswordsModule_Companion_ProvideManagePasswordsApiFactory implements Factory<com.xm.feature.password_update.data.ManagePasswordsApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public ManagePasswordsModule_Companion_ProvideManagePasswordsApiFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public com.xm.feature.password_update.data.ManagePasswordsApi get() {
    return provideManagePasswordsApi(retrofitProvider.get());
  }

  public static ManagePasswordsModule_Companion_ProvideManagePasswordsApiFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new ManagePasswordsModule_Companion_ProvideManagePasswordsApiFactory(retrofitProvider);
  }

  public static com.xm.feature.password_update.data.ManagePasswordsApi provideManagePasswordsApi(retrofit2.Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.password_update.ManagePasswordsModule.Companion.provideManagePasswordsApi(retrofit));
  }
}
