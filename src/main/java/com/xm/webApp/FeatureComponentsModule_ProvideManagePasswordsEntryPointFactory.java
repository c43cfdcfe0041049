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
public final class FeatureComponentsModule_ProvideManagePasswordsEntryPointFactory implements Factory<com.xm.feature.password_update.ManagePasswordsEntryPoint> {
  private final javax.inject.Provider<com.xm.feature.password_update.ManagePasswordsComponent.Builder> builderProvider;

  public FeatureComponentsModule_ProvideManagePasswordsEntryPointFactory(javax.inject.Provider<com.xm.feature.password_update.ManagePasswordsComponent.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public com.xm.feature.password_update.ManagePasswordsEntryPoint get() {
    return provideManagePasswordsEntryPoint(builderProvider.get());
  }

  public static FeatureComponentsModule_ProvideManagePasswordsEntryPointFactory create(javax.inject.Provider<com.xm.feature.password_update.ManagePasswordsComponent.Builder> builderProvider) {
    return new FeatureComponentsModule_ProvideManagePasswordsEntryPointFactory(builderProvider);
  }

  public static com.xm.feature.password_update.ManagePasswordsEntryPoint provideManagePasswordsEntryPoint(com.xm.feature.password_update.ManagePasswordsComponent.Builder builder) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.FeatureComponentsModule.INSTANCE.provideManagePasswordsEntryPoint(builder));
  }
}
