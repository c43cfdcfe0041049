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
public final class RemoteFormFeatureModule_Companion_ProvideAutoDismissPageFragmentFactory implements Factory<androidx.fragment.app.Fragment> {
  private final javax.inject.Provider<com.xm.tka.Store<java.util.Optional<com.trading.feature.remoteform.domain.form.FormState>, com.trading.feature.remoteform.domain.form.FormAction>> storeProvider;

  public RemoteFormFeatureModule_Companion_ProvideAutoDismissPageFragmentFactory(javax.inject.Provider<com.xm.tka.Store<java.util.Optional<com.trading.feature.remoteform.domain.form.FormState>, com.trading.feature.remoteform.domain.form.FormAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public androidx.fragment.app.Fragment get() {
    return provideAutoDismissPageFragment(storeProvider.get());
  }

  public static RemoteFormFeatureModule_Companion_ProvideAutoDismissPageFragmentFactory create(javax.inject.Provider<com.xm.tka.Store<java.util.Optional<com.trading.feature.remoteform.domain.form.FormState>, com.trading.feature.remoteform.domain.form.FormAction>> storeProvider) {
    return new RemoteFormFeatureModule_Companion_ProvideAutoDismissPageFragmentFactory(storeProvider);
  }

  public static androidx.fragment.app.Fragment provideAutoDismissPageFragment(com.xm.tka.Store<java.util.Optional<com.trading.feature.remoteform.domain.form.FormState>, com.trading.feature.remoteform.domain.form.FormAction> store) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.trading.feature.remoteform.RemoteFormFeatureModule.Companion.provideAutoDismissPageFragment(store));
  }
}
