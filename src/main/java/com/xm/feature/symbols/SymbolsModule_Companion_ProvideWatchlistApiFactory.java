package com.xm.feature.symbols;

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
public final class SymbolsModule_Companion_ProvideWatchlistApiFactory implements Factory<com.xm.feature.symbols.data.network.SymbolsApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public SymbolsModule_Companion_ProvideWatchlistApiFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public com.xm.feature.symbols.data.network.SymbolsApi get() {
    return provideWatchlistApi(retrofitProvider.get());
  }

  public static SymbolsModule_Companion_ProvideWatchlistApiFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new SymbolsModule_Companion_ProvideWatchlistApiFactory(retrofitProvider);
  }

  public static com.xm.feature.symbols.data.network.SymbolsApi provideWatchlistApi(retrofit2.Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.symbols.SymbolsModule.Companion.provideWatchlistApi(retrofit));
  }
}
