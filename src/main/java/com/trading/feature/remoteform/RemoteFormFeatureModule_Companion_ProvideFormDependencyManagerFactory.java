package com.trading.feature.remoteform;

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
public final class RemoteFormFeatureModule_Companion_ProvideFormDependencyManagerFactory implements Factory<com.trading.feature.remoteform.presentation.FormDependencyManager> {
  private final javax.inject.Provider<com.trading.feature.remoteform.presentation.RemoteMethod> methodComponentProvider;

  public RemoteFormFeatureModule_Companion_ProvideFormDependencyManagerFactory(javax.inject.Provider<com.trading.feature.remoteform.presentation.RemoteMethod> methodComponentProvider) {
    this.methodComponentProvider = methodComponentProvider;
  }

  @Override
  public com.trading.feature.remoteform.presentation.FormDependencyManager get() {
    return provideFormDependencyManager(methodComponentProvider);
  }

  public static RemoteFormFeatureModule_Companion_ProvideFormDependencyManagerFactory create(javax.inject.Provider<com.trading.feature.remoteform.presentation.RemoteMethod> methodComponentProvider) {
    return new RemoteFormFeatureModule_Companion_ProvideFormDependencyManagerFactory(methodComponentProvider);
  }

  public static com.trading.feature.remoteform.presentation.FormDependencyManager provideFormDependencyManager(javax.inject.Provider<com.trading.feature.remoteform.presentation.RemoteMethod> methodComponent) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.trading.feature.remoteform.RemoteFormFeatureModule.Companion.provideFormDependencyManager(methodComponent));
  }
}
