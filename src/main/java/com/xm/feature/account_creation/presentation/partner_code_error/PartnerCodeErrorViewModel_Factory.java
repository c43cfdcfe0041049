/*
 * Factory that builds PartnerCodeErrorViewModel from a provider of Store. get draws a Store on
 * each call and hands it to newInstance, which calls the constructor. create only wraps the
 * provider.
 */
package com.xm.feature.account_creation.presentation.partner_code_error;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartnerCodeErrorViewModel_Factory implements Factory<PartnerCodeErrorViewModel> {
  private final Provider<com.xm.tka.Store> storeProvider;

  public PartnerCodeErrorViewModel_Factory(Provider<com.xm.tka.Store> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public PartnerCodeErrorViewModel get() {
    // Each view model gets its own get call, so whether view models share a Store depends on the
    // provider's scope.
    return newInstance(storeProvider.get());
  }

  public static PartnerCodeErrorViewModel_Factory create(Provider<com.xm.tka.Store> storeProvider) {
    return new PartnerCodeErrorViewModel_Factory(storeProvider);
  }

  public static PartnerCodeErrorViewModel newInstance(com.xm.tka.Store store) {
    return new PartnerCodeErrorViewModel(store);
  }
}
