package com.xm.feature.watchlists;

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
public final class WatchlistsModule_Companion_ProvideWatchlistApiFactory implements Factory<com.xm.feature.watchlists.data.network.WatchlistsApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public WatchlistsModule_Companion_ProvideWatchlistApiFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public com.xm.feature.watchlists.data.network.WatchlistsApi get() {
    return provideWatchlistApi(retrofitProvider.get());
  }

  public static WatchlistsModule_Companion_ProvideWatchlistApiFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new WatchlistsModule_Companion_ProvideWatchlistApiFactory(retrofitProvider);
  }

  public static com.xm.feature.watchlists.data.network.WatchlistsApi provideWatchlistApi(retrofit2.Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.watchlists.WatchlistsModule.Companion.provideWatchlistApi(retrofit));
  }
}
