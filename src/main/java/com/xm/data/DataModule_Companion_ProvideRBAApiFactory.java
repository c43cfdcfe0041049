package com.xm.data;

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
public final class DataModule_Companion_ProvideRBAApiFactory implements Factory<com.xm.webTrader.network.RBAApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public DataModule_Companion_ProvideRBAApiFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public com.xm.webTrader.network.RBAApi get() {
    return provideRBAApi(retrofitProvider.get());
  }

  public static DataModule_Companion_ProvideRBAApiFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new DataModule_Companion_ProvideRBAApiFactory(retrofitProvider);
  }

  public static com.xm.webTrader.network.RBAApi provideRBAApi(retrofit2.Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.data.DataModule.Companion.provideRBAApi(retrofit));
  }
}
