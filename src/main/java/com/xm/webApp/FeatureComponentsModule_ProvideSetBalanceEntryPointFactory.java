package com.xm.webapp;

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
public final class FeatureComponentsModule_ProvideSetBalanceEntryPointFactory implements Factory<com.xm.feature.set_balance.SetBalanceEntryPoint> {
  private final javax.inject.Provider<com.xm.feature.set_balance.SetBalanceComponent.Builder> builderProvider;

  public FeatureComponentsModule_ProvideSetBalanceEntryPointFactory(javax.inject.Provider<com.xm.feature.set_balance.SetBalanceComponent.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public com.xm.feature.set_balance.SetBalanceEntryPoint get() {
    return provideSetBalanceEntryPoint(builderProvider.get());
  }

  public static FeatureComponentsModule_ProvideSetBalanceEntryPointFactory create(javax.inject.Provider<com.xm.feature.set_balance.SetBalanceComponent.Builder> builderProvider) {
    return new FeatureComponentsModule_ProvideSetBalanceEntryPointFactory(builderProvider);
  }

  public static com.xm.feature.set_balance.SetBalanceEntryPoint provideSetBalanceEntryPoint(com.xm.feature.set_balance.SetBalanceComponent.Builder builder) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.FeatureComponentsModule.INSTANCE.provideSetBalanceEntryPoint(builder));
  }
}
