package com.xm.feature.set_balance;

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
public final class SetBalanceStoreModule_Companion_ProvideRemoteFormStoreFactory implements Factory<com.xm.tka.Store<java.util.Optional<com.trading.feature.remoteform.domain.form.FormState>, com.trading.feature.remoteform.domain.form.FormAction>> {
  private final javax.inject.Provider<com.xm.tka.Store<com.xm.feature.set_balance.domain.SetBalanceState, com.xm.feature.set_balance.domain.SetBalanceAction>> storeProvider;

  public SetBalanceStoreModule_Companion_ProvideRemoteFormStoreFactory(javax.inject.Provider<com.xm.tka.Store<com.xm.feature.set_balance.domain.SetBalanceState, com.xm.feature.set_balance.domain.SetBalanceAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public com.xm.tka.Store<java.util.Optional<com.trading.feature.remoteform.domain.form.FormState>, com.trading.feature.remoteform.domain.form.FormAction> get() {
    return provideRemoteFormStore(storeProvider.get());
  }

  public static SetBalanceStoreModule_Companion_ProvideRemoteFormStoreFactory create(javax.inject.Provider<com.xm.tka.Store<com.xm.feature.set_balance.domain.SetBalanceState, com.xm.feature.set_balance.domain.SetBalanceAction>> storeProvider) {
    return new SetBalanceStoreModule_Companion_ProvideRemoteFormStoreFactory(storeProvider);
  }

  public static com.xm.tka.Store<java.util.Optional<com.trading.feature.remoteform.domain.form.FormState>, com.trading.feature.remoteform.domain.form.FormAction> provideRemoteFormStore(com.xm.tka.Store<com.xm.feature.set_balance.domain.SetBalanceState, com.xm.feature.set_balance.domain.SetBalanceAction> store) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.set_balance.SetBalanceStoreModule.Companion.provideRemoteFormStore(store));
  }
}
