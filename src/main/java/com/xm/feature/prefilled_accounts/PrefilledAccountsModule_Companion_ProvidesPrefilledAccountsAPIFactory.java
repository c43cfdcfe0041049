package com.xm.feature.prefilled_accounts;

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
public final class PrefilledAccountsModule_Companion_ProvidesPrefilledAccountsAPIFactory implements Factory<com.xm.feature.prefilled_accounts.data.PrefilledAccountsAPI> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public PrefilledAccountsModule_Companion_ProvidesPrefilledAccountsAPIFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public com.xm.feature.prefilled_accounts.data.PrefilledAccountsAPI get() {
    return providesPrefilledAccountsAPI(retrofitProvider.get());
  }

  public static PrefilledAccountsModule_Companion_ProvidesPrefilledAccountsAPIFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new PrefilledAccountsModule_Companion_ProvidesPrefilledAccountsAPIFactory(retrofitProvider);
  }

  public static com.xm.feature.prefilled_accounts.data.PrefilledAccountsAPI providesPrefilledAccountsAPI(retrofit2.Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.prefilled_accounts.PrefilledAccountsModule.Companion.providesPrefilledAccountsAPI(retrofit));
  }
}
