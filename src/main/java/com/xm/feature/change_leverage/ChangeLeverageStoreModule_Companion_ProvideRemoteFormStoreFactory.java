package com.xm.feature.change_leverage;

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
public final class ChangeLeverageStoreModule_Companion_ProvideRemoteFormStoreFactory implements Factory<com.xm.tka.Store<java.util.Optional<com.trading.feature.remoteform.domain.form.FormState>, com.trading.feature.remoteform.domain.form.FormAction>> {
  private final javax.inject.Provider<com.xm.tka.Store<com.xm.feature.change_leverage.domain.ChangeLeverageState, com.xm.feature.change_leverage.domain.ChangeLeverageAction>> storeProvider;

  public ChangeLeverageStoreModule_Companion_ProvideRemoteFormStoreFactory(javax.inject.Provider<com.xm.tka.Store<com.xm.feature.change_leverage.domain.ChangeLeverageState, com.xm.feature.change_leverage.domain.ChangeLeverageAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public com.xm.tka.Store<java.util.Optional<com.trading.feature.remoteform.domain.form.FormState>, com.trading.feature.remoteform.domain.form.FormAction> get() {
    return provideRemoteFormStore(storeProvider.get());
  }

  public static ChangeLeverageStoreModule_Companion_ProvideRemoteFormStoreFactory create(javax.inject.Provider<com.xm.tka.Store<com.xm.feature.change_leverage.domain.ChangeLeverageState, com.xm.feature.change_leverage.domain.ChangeLeverageAction>> storeProvider) {
    return new ChangeLeverageStoreModule_Companion_ProvideRemoteFormStoreFactory(storeProvider);
  }

  public static com.xm.tka.Store<java.util.Optional<com.trading.feature.remoteform.domain.form.FormState>, com.trading.feature.remoteform.domain.form.FormAction> provideRemoteFormStore(com.xm.tka.Store<com.xm.feature.change_leverage.domain.ChangeLeverageState, com.xm.feature.change_leverage.domain.ChangeLeverageAction> store) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.change_leverage.ChangeLeverageStoreModule.Companion.provideRemoteFormStore(store));
  }
}
