/*
 * Dagger factory that builds a ChangeLeverageViewModel around a Store. get() pulls the store from
 * the provider on each call and passes it to the static newInstance.
 */
package com.xm.feature.change_leverage.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeLeverageViewModel_Factory implements Factory<ChangeLeverageViewModel> {
  /**
   * Store is used as a raw type here, so its state and action type arguments are not checked at
   * this point.
   */
  private final Provider<com.xm.tka.Store> storeProvider;

  public ChangeLeverageViewModel_Factory(Provider<com.xm.tka.Store> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public ChangeLeverageViewModel get() {
    return newInstance(storeProvider.get());
  }

  public static ChangeLeverageViewModel_Factory create(Provider<com.xm.tka.Store> storeProvider) {
    return new ChangeLeverageViewModel_Factory(storeProvider);
  }

  public static ChangeLeverageViewModel newInstance(com.xm.tka.Store store) {
    return new ChangeLeverageViewModel(store);
  }
}
