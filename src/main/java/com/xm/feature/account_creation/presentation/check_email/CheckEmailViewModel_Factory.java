/*
 * Builds CheckEmailViewModel instances. get() takes an AccountCreationStore from the held provider
 * and passes it to newInstance, which calls the constructor.
 */
package com.xm.feature.account_creation.presentation.check_email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckEmailViewModel_Factory implements Factory<CheckEmailViewModel> {
  private final Provider<com.xm.feature.account_creation.AccountCreationStore> storeProvider;

  public CheckEmailViewModel_Factory(Provider<com.xm.feature.account_creation.AccountCreationStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public CheckEmailViewModel get() {
    // Each call builds a new view model, using whatever store the provider returns at that moment.
    return newInstance(storeProvider.get());
  }

  public static CheckEmailViewModel_Factory create(Provider<com.xm.feature.account_creation.AccountCreationStore> storeProvider) {
    return new CheckEmailViewModel_Factory(storeProvider);
  }

  /**
   * Static, so a caller that already holds a store can build the view model without going through
   * a provider.
   */
  public static CheckEmailViewModel newInstance(com.xm.feature.account_creation.AccountCreationStore store) {
    return new CheckEmailViewModel(store);
  }
}
