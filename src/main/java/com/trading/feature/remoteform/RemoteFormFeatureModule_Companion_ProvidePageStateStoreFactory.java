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
public final class RemoteFormFeatureModule_Companion_ProvidePageStateStoreFactory implements Factory<com.xm.tka.ui.OptionalViewStore<com.trading.feature.remoteform.domain.form.PageState, com.trading.feature.remoteform.domain.form.PageAction>> {
  private final javax.inject.Provider<com.xm.tka.Store<java.util.Optional<com.trading.feature.remoteform.domain.form.FormState>, com.trading.feature.remoteform.domain.form.FormAction>> storeProvider;

  public RemoteFormFeatureModule_Companion_ProvidePageStateStoreFactory(javax.inject.Provider<com.xm.tka.Store<java.util.Optional<com.trading.feature.remoteform.domain.form.FormState>, com.trading.feature.remoteform.domain.form.FormAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public com.xm.tka.ui.OptionalViewStore<com.trading.feature.remoteform.domain.form.PageState, com.trading.feature.remoteform.domain.form.PageAction> get() {
    return providePageStateStore(storeProvider.get());
  }

  public static RemoteFormFeatureModule_Companion_ProvidePageStateStoreFactory create(javax.inject.Provider<com.xm.tka.Store<java.util.Optional<com.trading.feature.remoteform.domain.form.FormState>, com.trading.feature.remoteform.domain.form.FormAction>> storeProvider) {
    return new RemoteFormFeatureModule_Companion_ProvidePageStateStoreFactory(storeProvider);
  }

  public static com.xm.tka.ui.OptionalViewStore<com.trading.feature.remoteform.domain.form.PageState, com.trading.feature.remoteform.domain.form.PageAction> providePageStateStore(com.xm.tka.Store<java.util.Optional<com.trading.feature.remoteform.domain.form.FormState>, com.trading.feature.remoteform.domain.form.FormAction> store) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.trading.feature.remoteform.RemoteFormFeatureModule.Companion.providePageStateStore(store));
  }
}
