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
public final class WatchlistsModule_Companion_ProvideWatchlistsRepositoryAPIGWFactory implements Factory<com.xm.feature.watchlists.domain.WatchlistsRepositoryAPIGW> {
  private final javax.inject.Provider<com.xm.feature.watchlists.data.WatchlistsRepositoryAPIGWImpl> repositoryProvider;

  public WatchlistsModule_Companion_ProvideWatchlistsRepositoryAPIGWFactory(javax.inject.Provider<com.xm.feature.watchlists.data.WatchlistsRepositoryAPIGWImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public com.xm.feature.watchlists.domain.WatchlistsRepositoryAPIGW get() {
    return provideWatchlistsRepositoryAPIGW(repositoryProvider.get());
  }

  public static WatchlistsModule_Companion_ProvideWatchlistsRepositoryAPIGWFactory create(javax.inject.Provider<com.xm.feature.watchlists.data.WatchlistsRepositoryAPIGWImpl> repositoryProvider) {
    return new WatchlistsModule_Companion_ProvideWatchlistsRepositoryAPIGWFactory(repositoryProvider);
  }

  public static com.xm.feature.watchlists.domain.WatchlistsRepositoryAPIGW provideWatchlistsRepositoryAPIGW(com.xm.feature.watchlists.data.WatchlistsRepositoryAPIGWImpl repository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.watchlists.WatchlistsModule.Companion.provideWatchlistsRepositoryAPIGW(repository));
  }
}
