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
public final class RemoteFormFeatureModule_Companion_ProvideRemoteMethodFactory implements Factory<com.trading.feature.remoteform.presentation.RemoteMethod> {
  private final javax.inject.Provider<android.content.Context> contextProvider;

  public RemoteFormFeatureModule_Companion_ProvideRemoteMethodFactory(javax.inject.Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public com.trading.feature.remoteform.presentation.RemoteMethod get() {
    return provideRemoteMethod(contextProvider.get());
  }

  public static RemoteFormFeatureModule_Companion_ProvideRemoteMethodFactory create(javax.inject.Provider<android.content.Context> contextProvider) {
    return new RemoteFormFeatureModule_Companion_ProvideRemoteMethodFactory(contextProvider);
  }

  public static com.trading.feature.remoteform.presentation.RemoteMethod provideRemoteMethod(android.content.Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.trading.feature.remoteform.RemoteFormFeatureModule.Companion.provideRemoteMethod(context));
  }
}
