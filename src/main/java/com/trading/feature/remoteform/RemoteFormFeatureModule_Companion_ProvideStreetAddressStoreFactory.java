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
public final class RemoteFormFeatureModule_Companion_ProvideStreetAddressStoreFactory implements Factory<com.xm.tka.Store<java.util.Optional<com.trading.feature.remoteform.domain.street_address.StreetAddressState>, com.trading.feature.remoteform.domain.street_address.StreetAddressAction>> {
  private final javax.inject.Provider<com.xm.tka.Store<java.util.Optional<com.trading.feature.remoteform.domain.form.FormState>, com.trading.feature.remoteform.domain.form.FormAction>> storeProvider;

  public RemoteFormFeatureModule_Companion_ProvideStreetAddressStoreFactory(javax.inject.Provider<com.xm.tka.Store<java.util.Optional<com.trading.feature.remoteform.domain.form.FormState>, com.trading.feature.remoteform.domain.form.FormAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public com.xm.tka.Store<java.util.Optional<com.trading.feature.remoteform.domain.street_address.StreetAddressState>, com.trading.feature.remoteform.domain.street_address.StreetAddressAction> get() {
    return provideStreetAddressStore(storeProvider.get());
  }

  public static RemoteFormFeatureModule_Companion_ProvideStreetAddressStoreFactory create(javax.inject.Provider<com.xm.tka.Store<java.util.Optional<com.trading.feature.remoteform.domain.form.FormState>, com.trading.feature.remoteform.domain.form.FormAction>> storeProvider) {
    return new RemoteFormFeatureModule_Companion_ProvideStreetAddressStoreFactory(storeProvider);
  }

  public static com.xm.tka.Store<java.util.Optional<com.trading.feature.remoteform.domain.street_address.StreetAddressState>, com.trading.feature.remoteform.domain.street_address.StreetAddressAction> provideStreetAddressStore(com.xm.tka.Store<java.util.Optional<com.trading.feature.remoteform.domain.form.FormState>, com.trading.feature.remoteform.domain.form.FormAction> store) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.trading.feature.remoteform.RemoteFormFeatureModule.Companion.provideStreetAddressStore(store));
  }
}
