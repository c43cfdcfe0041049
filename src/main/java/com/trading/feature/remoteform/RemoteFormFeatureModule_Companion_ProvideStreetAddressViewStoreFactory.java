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
public final class RemoteFormFeatureModule_Companion_ProvideStreetAddressViewStoreFactory implements Factory<com.xm.tka.ui.OptionalViewStore<com.trading.feature.remoteform.domain.street_address.StreetAddressState, com.trading.feature.remoteform.domain.street_address.StreetAddressAction>> {
  private final javax.inject.Provider<com.xm.tka.Store<java.util.Optional<com.trading.feature.remoteform.domain.street_address.StreetAddressState>, com.trading.feature.remoteform.domain.street_address.StreetAddressAction>> storeProvider;

  public RemoteFormFeatureModule_Companion_ProvideStreetAddressViewStoreFactory(javax.inject.Provider<com.xm.tka.Store<java.util.Optional<com.trading.feature.remoteform.domain.street_address.StreetAddressState>, com.trading.feature.remoteform.domain.street_address.StreetAddressAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public com.xm.tka.ui.OptionalViewStore<com.trading.feature.remoteform.domain.street_address.StreetAddressState, com.trading.feature.remoteform.domain.street_address.StreetAddressAction> get() {
    return provideStreetAddressViewStore(storeProvider.get());
  }

  public static RemoteFormFeatureModule_Companion_ProvideStreetAddressViewStoreFactory create(javax.inject.Provider<com.xm.tka.Store<java.util.Optional<com.trading.feature.remoteform.domain.street_address.StreetAddressState>, com.trading.feature.remoteform.domain.street_address.StreetAddressAction>> storeProvider) {
    return new RemoteFormFeatureModule_Companion_ProvideStreetAddressViewStoreFactory(storeProvider);
  }

  public static com.xm.tka.ui.OptionalViewStore<com.trading.feature.remoteform.domain.street_address.StreetAddressState, com.trading.feature.remoteform.domain.street_address.StreetAddressAction> provideStreetAddressViewStore(com.xm.tka.Store<java.util.Optional<com.trading.feature.remoteform.domain.street_address.StreetAddressState>, com.trading.feature.remoteform.domain.street_address.StreetAddressAction> store) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.trading.feature.remoteform.RemoteFormFeatureModule.Companion.provideStreetAddressViewStore(store));
  }
}
