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
public final class FeatureComponentsModule_ProvideChangeLeverageEntryPointFactory implements Factory<com.xm.feature.change_leverage.ChangeLeverageEntryPoint> {
  private final javax.inject.Provider<com.xm.feature.change_leverage.ChangeLeverageComponent.Builder> builderProvider;

  public FeatureComponentsModule_ProvideChangeLeverageEntryPointFactory(javax.inject.Provider<com.xm.feature.change_leverage.ChangeLeverageComponent.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public com.xm.feature.change_leverage.ChangeLeverageEntryPoint get() {
    return provideChangeLeverageEntryPoint(builderProvider.get());
  }

  public static FeatureComponentsModule_ProvideChangeLeverageEntryPointFactory create(javax.inject.Provider<com.xm.feature.change_leverage.ChangeLeverageComponent.Builder> builderProvider) {
    return new FeatureComponentsModule_ProvideChangeLeverageEntryPointFactory(builderProvider);
  }

  public static com.xm.feature.change_leverage.ChangeLeverageEntryPoint provideChangeLeverageEntryPoint(com.xm.feature.change_leverage.ChangeLeverageComponent.Builder builder) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.FeatureComponentsModule.INSTANCE.provideChangeLeverageEntryPoint(builder));
  }
}
