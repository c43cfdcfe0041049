package com.xm.feature.change_leverage;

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
public final class ChangeLeverageModule_Companion_ProvideChangeLeverageApi$feature_change_leverage_productionReleaseFactory implements Factory<com.xm.feature.change_leverage.data.ChangeLeverageApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public ChangeLeverageModule_Companion_ProvideChangeLeverageApi$feature_change_leverage_productionReleaseFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public com.xm.feature.change_leverage.data.ChangeLeverageApi get() {
    return provideChangeLeverageApi$feature_change_leverage_productionRelease(retrofitProvider.get());
  }

  public static ChangeLeverageModule_Companion_ProvideChangeLeverageApi$feature_change_leverage_productionReleaseFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new ChangeLeverageModule_Companion_ProvideChangeLeverageApi$feature_change_leverage_productionReleaseFactory(retrofitProvider);
  }

  public static com.xm.feature.change_leverage.data.ChangeLeverageApi provideChangeLeverageApi$feature_change_leverage_productionRelease(retrofit2.Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.change_leverage.ChangeLeverageModule.Companion.provideChangeLeverageApi$feature_change_leverage_productionRelease(retrofit));
  }
}
