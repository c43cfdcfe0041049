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
public final class ApplicationModule_Companion_ProvideCandlesRepositoryContractFactory implements Factory<com.xm.contract.feature_candles.CandlesRepositoryContract> {
  private final javax.inject.Provider<com.xm.feature.candles.data.CandlesRepositoryImpl> repositoryProvider;

  public ApplicationModule_Companion_ProvideCandlesRepositoryContractFactory(javax.inject.Provider<com.xm.feature.candles.data.CandlesRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public com.xm.contract.feature_candles.CandlesRepositoryContract get() {
    return provideCandlesRepositoryContract(repositoryProvider.get());
  }

  public static ApplicationModule_Companion_ProvideCandlesRepositoryContractFactory create(javax.inject.Provider<com.xm.feature.candles.data.CandlesRepositoryImpl> repositoryProvider) {
    return new ApplicationModule_Companion_ProvideCandlesRepositoryContractFactory(repositoryProvider);
  }

  public static com.xm.contract.feature_candles.CandlesRepositoryContract provideCandlesRepositoryContract(com.xm.feature.candles.data.CandlesRepositoryImpl repository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.ApplicationModule.Companion.provideCandlesRepositoryContract(repository));
  }
}
