package com.xm.feature.set_balance;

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
public final class SetBalanceModule_Companion_ProvideSetBalanceApi$feature_set_balance_productionReleaseFactory implements Factory<com.xm.feature.set_balance.data.SetBalanceApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public SetBalanceModule_Companion_ProvideSetBalanceApi$feature_set_balance_productionReleaseFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public com.xm.feature.set_balance.data.SetBalanceApi get() {
    return provideSetBalanceApi$feature_set_balance_productionRelease(retrofitProvider.get());
  }

  public static SetBalanceModule_Companion_ProvideSetBalanceApi$feature_set_balance_productionReleaseFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new SetBalanceModule_Companion_ProvideSetBalanceApi$feature_set_balance_productionReleaseFactory(retrofitProvider);
  }

  public static com.xm.feature.set_balance.data.SetBalanceApi provideSetBalanceApi$feature_set_balance_productionRelease(retrofit2.Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.set_balance.SetBalanceModule.Companion.provideSetBalanceApi$feature_set_balance_productionRelease(retrofit));
  }
}
