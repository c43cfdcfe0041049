package com.xm.feature.change_leverage;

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
public final class ChangeLeverageModule_Companion_ProvideChangeLeverageStore$feature_change_leverage_productionReleaseFactory implements Factory<com.xm.tka.Store<com.xm.feature.change_leverage.domain.ChangeLeverageState, com.xm.feature.change_leverage.domain.ChangeLeverageAction>> {
  private final javax.inject.Provider<com.xm.feature.change_leverage.domain.ChangeLeverageEnvironment> environmentProvider;

  public ChangeLeverageModule_Companion_ProvideChangeLeverageStore$feature_change_leverage_productionReleaseFactory(javax.inject.Provider<com.xm.feature.change_leverage.domain.ChangeLeverageEnvironment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public com.xm.tka.Store<com.xm.feature.change_leverage.domain.ChangeLeverageState, com.xm.feature.change_leverage.domain.ChangeLeverageAction> get() {
    return provideChangeLeverageStore$feature_change_leverage_productionRelease(environmentProvider.get());
  }

  public static ChangeLeverageModule_Companion_ProvideChangeLeverageStore$feature_change_leverage_productionReleaseFactory create(javax.inject.Provider<com.xm.feature.change_leverage.domain.ChangeLeverageEnvironment> environmentProvider) {
    return new ChangeLeverageModule_Companion_ProvideChangeLeverageStore$feature_change_leverage_productionReleaseFactory(environmentProvider);
  }

  public static com.xm.tka.Store<com.xm.feature.change_leverage.domain.ChangeLeverageState, com.xm.feature.change_leverage.domain.ChangeLeverageAction> provideChangeLeverageStore$feature_change_leverage_productionRelease(com.xm.feature.change_leverage.domain.ChangeLeverageEnvironment environment) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.change_leverage.ChangeLeverageModule.Companion.provideChangeLeverageStore$feature_change_leverage_productionRelease(environment));
  }
}
