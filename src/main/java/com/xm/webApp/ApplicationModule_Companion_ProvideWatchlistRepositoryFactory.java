package com.xm.webapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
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
public final class ApplicationModule_Companion_ProvideWatchlistRepositoryFactory implements Factory<com.xm.webTrader.managers.watchlists.WatchlistRepository> {
  private final javax.inject.Provider<com.xm.webTrader.managers.watchlists.WatchlistRepositoryImpl> repositoryProvider;

  public ApplicationModule_Companion_ProvideWatchlistRepositoryFactory(javax.inject.Provider<com.xm.webTrader.managers.watchlists.WatchlistRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public com.xm.webTrader.managers.watchlists.WatchlistRepository get() {
    return provideWatchlistRepository(repositoryProvider.get());
  }

  public static ApplicationModule_Companion_ProvideWatchlistRepositoryFactory create(javax.inject.Provider<com.xm.webTrader.managers.watchlists.WatchlistRepositoryImpl> repositoryProvider) {
    return new ApplicationModule_Companion_ProvideWatchlistRepositoryFactory(repositoryProvider);
  }

  public static com.xm.webTrader.managers.watchlists.WatchlistRepository provideWatchlistRepository(com.xm.webTrader.managers.watchlists.WatchlistRepositoryImpl repository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.ApplicationModule.Companion.provideWatchlistRepository(repository));
  }
}
