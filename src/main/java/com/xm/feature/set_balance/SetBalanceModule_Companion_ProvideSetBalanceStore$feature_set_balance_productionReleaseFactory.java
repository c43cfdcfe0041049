package com.xm.feature.set_balance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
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
public final class SetBalanceModule_Companion_ProvideSetBalanceStore$feature_set_balance_productionReleaseFactory implements Factory<com.xm.tka.Store<com.xm.feature.set_balance.domain.SetBalanceState, com.xm.feature.set_balance.domain.SetBalanceAction>> {
  private final javax.inject.Provider<com.xm.feature.set_balance.domain.SetBalanceEnvironment> environmentProvider;

  public SetBalanceModule_Companion_ProvideSetBalanceStore$feature_set_balance_productionReleaseFactory(javax.inject.Provider<com.xm.feature.set_balance.domain.SetBalanceEnvironment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public com.xm.tka.Store<com.xm.feature.set_balance.domain.SetBalanceState, com.xm.feature.set_balance.domain.SetBalanceAction> get() {
    return provideSetBalanceStore$feature_set_balance_productionRelease(environmentProvider.get());
  }

  public static SetBalanceModule_Companion_ProvideSetBalanceStore$feature_set_balance_productionReleaseFactory create(javax.inject.Provider<com.xm.feature.set_balance.domain.SetBalanceEnvironment> environmentProvider) {
    return new SetBalanceModule_Companion_ProvideSetBalanceStore$feature_set_balance_productionReleaseFactory(environmentProvider);
  }

  public static com.xm.tka.Store<com.xm.feature.set_balance.domain.SetBalanceState, com.xm.feature.set_balance.domain.SetBalanceAction> provideSetBalanceStore$feature_set_balance_productionRelease(com.xm.feature.set_balance.domain.SetBalanceEnvironment environment) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.set_balance.SetBalanceModule.Companion.provideSetBalanceStore$feature_set_balance_productionRelease(environment));
  }
}
