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
public final class ApplicationModule_Companion_ProvidesSymbolsRepositoryFactory implements Factory<com.xm.contract.feature_symbols.data.SymbolsRepository> {
  private final javax.inject.Provider<com.xm.feature.symbols.data.SymbolsRepositoryImpl> repositoryProvider;

  public ApplicationModule_Companion_ProvidesSymbolsRepositoryFactory(javax.inject.Provider<com.xm.feature.symbols.data.SymbolsRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public com.xm.contract.feature_symbols.data.SymbolsRepository get() {
    return providesSymbolsRepository(repositoryProvider.get());
  }

  public static ApplicationModule_Companion_ProvidesSymbolsRepositoryFactory create(javax.inject.Provider<com.xm.feature.symbols.data.SymbolsRepositoryImpl> repositoryProvider) {
    return new ApplicationModule_Companion_ProvidesSymbolsRepositoryFactory(repositoryProvider);
  }

  public static com.xm.contract.feature_symbols.data.SymbolsRepository providesSymbolsRepository(com.xm.feature.symbols.data.SymbolsRepositoryImpl repository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.ApplicationModule.Companion.providesSymbolsRepository(repository));
  }
}
