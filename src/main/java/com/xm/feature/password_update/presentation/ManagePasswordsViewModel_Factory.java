/*
 * Builds a ManagePasswordsViewModel for Dagger: get() pulls one Store from the provider and passes
 * it to newInstance(), which calls the constructor directly.
 */
package com.xm.feature.password_update.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagePasswordsViewModel_Factory implements Factory<ManagePasswordsViewModel> {
  /**
   * The Store type is raw, so its state and action type arguments go unchecked here and any Store
   * binding fits.
   */
  private final Provider<com.xm.tka.Store> storeProvider;

  public ManagePasswordsViewModel_Factory(Provider<com.xm.tka.Store> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public ManagePasswordsViewModel get() {
    return newInstance(storeProvider.get());
  }

  public static ManagePasswordsViewModel_Factory create(Provider<com.xm.tka.Store> storeProvider) {
    return new ManagePasswordsViewModel_Factory(storeProvider);
  }

  public static ManagePasswordsViewModel newInstance(com.xm.tka.Store store) {
    return new ManagePasswordsViewModel(store);
  }
}
